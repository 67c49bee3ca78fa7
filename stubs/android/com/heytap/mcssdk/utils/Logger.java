// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.mcssdk.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "mcssdk";
    private static boolean enabled;

    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
