package com.amap.api.col.device;

public final class oOo00OO0 {
    public static void OooOOOo(Throwable t, String classname, String methodName) {
        ErrorLogger2.logException(t, classname, methodName);
    }
}
