// Stand-in for Huawei secure SSL kit (com.huawei.secure.android.common.ssl), not served: only the members this app calls.
package com.huawei.secure.android.common.ssl.util;

import android.util.Log;

public final class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
