package com.amap.api.col.device;

public abstract class ErrorLogger {
    protected static ErrorLogger instance;
    protected Thread.UncaughtExceptionHandler previousHandler;
    protected boolean active = true;

    public static void log(Throwable t, String classname, String methodName) {
        if (instance != null) {
            instance.recordException(t, 1, classname, methodName);
        }
    }

    public static void logError(Throwable t, String classname, String methodName) {
        log(t, classname, methodName);
    }

    public static void record(Throwable t, String classname, String methodName) {
        log(t, classname, methodName);
    }

    protected abstract void flush();

    protected abstract void writeLog(CollectorSettings settings, String id, String event);

    protected abstract void submitTask(CollectorSettings settings, boolean flush);

    protected abstract void recordException(Throwable t, int level, String classname, String methodName);
}
