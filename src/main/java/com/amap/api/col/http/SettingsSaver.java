/*
 * Keeps one shared instance that saves a string under a settable key to up to three stores: system
 * Settings, FileStore and an app-private SharedPreferences file. Bits in a flag choose the stores.
 * setKey must come before setValue, because every write reads the current key. A write made on the
 * main thread runs on a new background thread, and a write from any other thread runs on the
 * caller's thread. A handler that holds the saver only weakly can also start writes from messages.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 保存值的三种方式，一种是系统Setting，一种是应用内SharedPreferences，一种是File
 *
 */
public final class SettingsSaver {
    /**
     * Name of the SharedPreferences file that receives writes made with flag bit 0x100, taken from
     * TimeUtil.decodeString.
     */
    public static final String PREFS_NAME = TimeUtil.decodeString("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static SettingsSaver instance = null;
    private final Context appContext;
    private final Handler handler;
    // 需要保存的key
    private String key;

    private List<String> history;

    private SettingsSaver(Context context) {
        // The application context is kept so that the singleton does not hold on to an Activity or
        // other short-lived context.
        appContext = context.getApplicationContext();
        // 根据当前线程是否有Looper创建Handler
        if (Looper.myLooper() == null) {
            // 当前线程没有Looper时使用主线程Looper
            handler = new SafeHandler(Looper.getMainLooper(), this);
        } else {
            // 当前线程有Looper时
            handler = new SafeHandler(this);
        }
    }

    /**
     * Double-checked locking. Only the context from the first call is used, and contexts passed
     * later are ignored.
     */
    public static SettingsSaver getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsSaver.class) {
                if (instance == null) {
                    instance = new SettingsSaver(context);
                }
            }
        }
        return instance;
    }

    /**
     * Shared state: every later write stores under this key until the key is changed.
     */
    public final void setKey(String key) {
        this.key = key;
    }

    public final void setValue(final String value) {
        // If a history list is attached, it is cut down to hold only the latest value.
        if (this.history != null) {
            this.history.clear();
            this.history.add(value);
        }

        // 273 is 0x111, which is 0x1 | 0x10 | 0x100, so the value goes to all three stores.
        writeValue(value, 273);
    }

    /**
     * 各种Context的方式保存值
     *
     * @param value 要保存的值
     * @param flag  0x1:系统Settings;0x10:FileStore;0x100:App内部SharedPreferences
     */
    private synchronized void writeValue(final String value, final int flag) {
        // Disk and provider writes are kept off the UI thread by moving them to a new thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果在主线程中，就异步处理保存
            final String saveKey = key;
            // The key is copied before the thread starts, so a setKey call made during the
            // asynchronous write cannot change where this value lands.
            new Thread() {
                @Override
                public void run() {
                    String storeValue = ValueReader.toStoreValue(value);
                    // If the value converts to an empty string, nothing is written to any store.
                    if (TextUtils.isEmpty(storeValue)) {
                        return;
                    }
                    // 写Settings需要<uses-permission
                    // android:name="android.permission.WRITE_SETTINGS" />
                    if ((flag & 1) > 0) {
                        // Any failure here, such as a missing WRITE_SETTINGS permission, is
                        // ignored so the other stores are still written.
                        try {
                            if (Build.VERSION.SDK_INT >= 23) {
                                // From API 23 an app may write system settings only after the user
                                // grants access; without that grant this store is skipped.
                                if (Settings.System.canWrite(appContext)) {
                                    Settings.System.putString(appContext.getContentResolver(), saveKey, storeValue);
                                }
                            } else {
                                Settings.System.putString(appContext.getContentResolver(), saveKey, storeValue);
                            }

                        } catch (Exception e) {
                        }
                    }
                    if ((flag & 0x10) > 0) {
                        FileStore.saveValue(appContext, saveKey, storeValue);
                    }
                    if ((flag & 0x100) > 0) {
                        SharedPreferences configSp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor localEditor = configSp.edit();
                        localEditor.putString(saveKey, storeValue);
                        // apply writes to disk asynchronously and exists from API 9; older
                        // versions fall back to the blocking commit.
                        if (Build.VERSION.SDK_INT >= 9) {
                            localEditor.apply();
                        } else {
                            localEditor.commit();
                        }
                    }

                }
            }.start();
        } else {
            // 如果在子线程中，就同步处理保存
            String storeValue = ValueReader.toStoreValue(value);
            if (TextUtils.isEmpty(storeValue)) {
                return;
            }
            // 写Settings需要<uses-permission
            // android:name="android.permission.WRITE_SETTINGS" />
            if ((flag & 1) > 0) {
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        Settings.System.putString(appContext.getContentResolver(), key, storeValue);
                    } else {
                        Settings.System.putString(appContext.getContentResolver(), key, storeValue);
                    }

                } catch (Exception e) {
                }
            }
            if ((flag & 0x10) > 0) {
                FileStore.saveValue(appContext, key, storeValue);
            }
            if ((flag & 0x100) > 0) {
                SharedPreferences configSp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor localEditor = configSp.edit();
                localEditor.putString(key, storeValue);
                if (Build.VERSION.SDK_INT >= 9) {
                    localEditor.apply();
                } else {
                    localEditor.commit();
                }
            }
        }

    }

    /**
     * 只持有外部实例弱引用的Handler，收到消息时按message.what的标志保存message.obj
     *
     */
    private static final class SafeHandler extends Handler {

        /**
         * The weak reference keeps a pending message from keeping the saver alive.
         */
        private final WeakReference<SettingsSaver> ownerRef;

        SafeHandler(Looper looper, SettingsSaver saver) {
            super(looper);
            ownerRef = new WeakReference<SettingsSaver>(saver);
        }

        SafeHandler(SettingsSaver saver) {
            // With no Looper argument, the handler binds to the Looper of the thread that
            // constructs it.
            ownerRef = new WeakReference<SettingsSaver>(saver);
        }

        @Override
        public final void handleMessage(Message msg) {
            SettingsSaver saver = ownerRef.get();
            if (saver == null) {
                return;
            }
            if (msg == null || msg.obj == null) {
                return;
            }
            // msg.what is used as the store bitmask and msg.obj as the value. For example, on a
            // main-looper handler, what=0x100 writes only SharedPreferences, on a new thread.
            saver.writeValue((String) msg.obj, msg.what);
        }
    }
}
