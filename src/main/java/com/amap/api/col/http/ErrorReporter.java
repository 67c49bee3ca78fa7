package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.ErrorLogger2;

/**
 * Error entry points of the report code, handed to the device package's logger.
 */
public final class ErrorReporter {
    public static void report(Context context, String name, String detail) {
        ErrorLogger2.recordEvent(null, name, detail);
    }

    public static void reportError(Throwable t, String classname, String methodName) {
        ErrorLogger2.logException(t, classname, methodName);
    }
}
