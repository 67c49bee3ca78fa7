// Stand-in for AMap's preference helpers (com.autonavi.aps.amapapi.utils.h) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class h {
    public static long a(Context context, String file, String key, long defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static SharedPreferences.Editor a(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
    }

    public static void a(SharedPreferences.Editor editor, String key, long value) {
        editor.putLong(key, value);
    }

    public static void a(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
