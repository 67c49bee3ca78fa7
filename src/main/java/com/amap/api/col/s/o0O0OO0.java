package com.amap.api.col.s;

import com.amap.api.col.device.ErrorLogger;

// Error logging for the search classes; hands the throwable to the shared error logger.
public final class o0O0OO0 {
    public static void OooO0oo(Throwable throwable, String className, String methodName) {
        ErrorLogger.log(throwable, className, methodName);
    }
}
