package util;

import android.content.Context;
import android.content.SharedPreferences;

import app.evdeno.EvdeNo;

public final class PreferenceStore {
    private static final String PREFS_NAME = "alipay_sdk_prefs";

    public static void putString(EvdeNo evdeNo, Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(EvdeNo evdeNo, Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
