package com.amap.api.col.http;

import android.util.Log;

import com.amap.api.col.device.ErrorLogger;

/**
 * Log helpers of the search code; exceptions go to the shared error logger.
 */
public final class DebugLog {
    private static final String TAG = "AMapSearch";

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logException(Throwable t, String className, String methodName) {
        Log.w(TAG, className + "." + methodName, t);
        ErrorLogger.log(t, className, methodName);
    }

    public static void printError(Throwable t, String className, String methodName) {
        logException(t, className, methodName);
    }

    public static void reportException(Throwable t, String className, String methodName) {
        logException(t, className, methodName);
    }
}
