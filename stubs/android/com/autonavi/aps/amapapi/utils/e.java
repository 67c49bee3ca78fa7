// Stand-in for AMap's reflection helper (com.autonavi.aps.amapapi.utils.e) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

import java.lang.reflect.Method;

public final class e {
    /** Calls a static method by class and method name. */
    public static Object a(String className, String methodName, Object[] args, Class<?>[] types) throws Exception {
        Class<?> cls = Class.forName(className);
        Method method = cls.getDeclaredMethod(methodName, types == null ? new Class<?>[0] : types);
        method.setAccessible(true);
        return method.invoke(null, args == null ? new Object[0] : args);
    }
}
