/*
 * Decides whether requests should use https. The switch is stored in the "open_common" preferences
 * under "a3", defaulting to true, and mirrored in a volatile HttpsState held by a lazily created
 * singleton. loadSwitch copies the stored switch and the app's targetSdk into that state; before
 * it runs, the state is enabled with targetSdk 0. setHttpsEnabled writes both the preference and
 * the state.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * 根据安卓版本和配置决定是否开启https
 */
public final class HttpsDecisionUtil {
    private volatile HttpsState httpsState = new HttpsState();

    private SharedPrefsHelper prefs = new SharedPrefsHelper("HttpsDecisionUtil");

    /**
     * The holder class is loaded on the first getInstance call, which creates the instance lazily
     * without locking.
     */
    private static final class HttpsHolder {
        static HttpsDecisionUtil instance = new HttpsDecisionUtil();
    }

    private static boolean isKitKat() {
        return Build.VERSION.SDK_INT == 19;
    }

    public static HttpsDecisionUtil getInstance() {
        return HttpsHolder.instance;
    }

    public static String upgradeToHttps(String url) {
        if (!(TextUtils.isEmpty(url) || url.startsWith("https"))) {
            try {
                Uri.Builder uri = Uri.parse(url).buildUpon();
                uri.scheme("https");
                url = uri.build().toString();
            } catch (Throwable t) {
                // 什么都不需要
            }
        }
        return url;
    }

    public static void enableHttps(Context context) {
        saveHttpsSwitch(context, true);
    }

    private static void saveHttpsSwitch(Context context, boolean value) {
        SharedPreferences.Editor editor = SharedPrefsHelper.getEditor(context, "open_common");
        SharedPrefsHelper.putBoolean(editor, "a3", value);
        SharedPrefsHelper.commit(editor);
    }

    public final void loadSwitch(Context context) {
        if (httpsState == null) {
            httpsState = new HttpsState();
        }
        httpsState.setEnabled(SharedPrefsHelper.getBoolean3(context, "open_common", "a3", true));
        httpsState.loadTargetSdk(context);
        SettingsRefresher.getInstance(context).ensureSession();
    }


    final void setHttpsEnabled(Context context, boolean enabled) {
        if (httpsState == null) {
            httpsState = new HttpsState();
        }
        saveHttpsSwitch(context, enabled);
        httpsState.setEnabled(enabled);
    }

    /**
     * On API level 19 the result is always false; elsewhere, a true server flag is enough, and
     * otherwise the stored state decides.
     */
    public final boolean isHttpsEnabled(boolean server) {
        if (isKitKat()) {
            return false;
        }
        return server || isHttpsAllowed();
    }

    public final boolean isHttpsAllowed() {
        if (httpsState == null) {
            httpsState = new HttpsState();
        }
        return httpsState.shouldUseHttps();
    }


    private static final class HttpsState {

        private final boolean sdkAllowed;
        private int targetSdk = 0;
        protected boolean enabled = true;
        private boolean forced;

        public final void loadTargetSdk(Context ctx) {
            if (ctx == null) {
                return;
            }
            // The target SDK is read only while it is unset, so later calls keep the first value.
            if (targetSdk <= 0 && Build.VERSION.SDK_INT >= 4) {
                targetSdk = ctx.getApplicationContext().getApplicationInfo().targetSdkVersion;
            }
        }

        public final void setEnabled(boolean value) {
            enabled = value;
        }

        /**
         * The system must be API 28 or higher. With the switch on, the target SDK must also be 28
         * (0x1C) or higher, and an unknown target of 0 counts as 28. With the switch off, the
         * target is not checked. So targetSdk 26 on API 30 gives false with the switch on and true
         * with it off.
         */
        public final boolean shouldUseHttps() {
            if (forced) {
                return true;
            }
            boolean systemSdkAllowed = Build.VERSION.SDK_INT >= 28;
            // 开关关闭时不再校验 targetSdk
            boolean targetAllowed = !enabled || (targetSdk <= 0 ? 0x1C : targetSdk) >= 0x1C;
            return systemSdkAllowed && targetAllowed;
        }

        private HttpsState() {
            this.sdkAllowed = true;
            this.forced = false;
        }
    }

}
