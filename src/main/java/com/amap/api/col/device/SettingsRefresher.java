package com.amap.api.col.device;

import android.content.Context;

/**
 * Holds the application context and a cache key, installs the default key provider
 * and stores values through {@link StorageManager}.
 */
public class SettingsRefresher {

    /**
     * Application's context
     */
    private final Context appContext;

    /**
     * SettingsRefresher singleton
     */
    private static SettingsRefresher instance;

    public static SettingsRefresher getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsRefresher.class) {
                if (instance == null) {
                    instance = new SettingsRefresher(context);
                }
            }
        }
        return instance;
    }

    private SettingsRefresher(Context context) {
        appContext = context.getApplicationContext();
        cacheKey = StringCipher.decrypt(StringDecoder.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }

    /**
     * Installs the default key provider if none is set yet.
     */
    public final synchronized void ensureSession() {
        try {
            if (DeviceInfoProvider.getKeyProvider() == null) {
                DeviceInfoProvider.setKeyProvider(DefaultKeyProvider.create());
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    private final String cacheKey;

    public final void storeValue(String value) {
        StorageManager.getInstance(appContext).setCacheKey(cacheKey);
        StorageManager.getInstance(appContext).save(value);
    }
}
