package util;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtil {
    private static final String TAG = "mspl";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        Log.i(tag, msg, t);
    }

    public static void logMessage(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logThrowable(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logException(Exception e) {
        Log.w(TAG, e);
    }

    public static void printStackTrace(Throwable t) {
        Log.w(TAG, t);
    }

    public static void report(Throwable t) {
        Log.e(TAG, "", t);
    }
}
