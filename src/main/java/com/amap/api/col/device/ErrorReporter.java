package com.amap.api.col.device;

public final class ErrorReporter {
    public static void report(Throwable t) {
        ErrorLogger.log(t, "ErrorReporter", "report");
    }

    public static void report(CollectorSettings settings, String name, String detail) {
        ErrorLogger2.recordEvent(settings, name, detail);
    }
}
