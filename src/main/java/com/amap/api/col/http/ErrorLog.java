package com.amap.api.col.http;

import com.amap.api.col.device.ErrorLogger;
import com.amap.api.col.device.ErrorLogger2;

/**
 * 异常日志入口：转交 device 包里的 ErrorLogger。
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    public static void log(Throwable t, String classname, String methodName) {
        ErrorLogger.log(t, classname, methodName);
    }

    public static void logException(Throwable t, String classname, String methodName) {
        ErrorLogger2.logException(t, classname, methodName);
    }
}
