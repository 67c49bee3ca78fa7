package com.amap.api.col.http;

import com.amap.api.col.device.ErrorLogger;
import com.amap.api.col.device.ErrorLogger2;

/**
 * Request-layer logging: errors go to the device package's logger, and flush() starts the upload
 * of what was logged.
 */
public final class TraceLog {
    public static void log(Throwable t, String classname, String methodName) {
        ErrorLogger.log(t, classname, methodName);
    }

    public static void flush() {
        ErrorLogger2.uploadPending();
    }
}
