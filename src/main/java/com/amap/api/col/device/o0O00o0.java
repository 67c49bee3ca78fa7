package com.amap.api.col.device;

import android.content.Context;

public final class o0O00o0 {
    public static String OooO0O0(Context context, String prefsName, String key, String defaultValue) {
        return SharedPrefsHelper.getStringOrDefault(context, prefsName, key, defaultValue);
    }

    public static void OooO0OO(Context context, String prefsName, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
