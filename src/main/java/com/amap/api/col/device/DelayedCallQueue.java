package com.amap.api.col.device;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DelayedCallQueue {
    private final List<Object[]> calls = new ArrayList<>();

    public final synchronized void enqueue(Object target, Object... args) {
        String method = new Throwable().getStackTrace()[1].getMethodName();
        calls.add(new Object[]{target, method, args});
    }

    public final synchronized void dispatchAll() {
        for (Object[] call : calls) {
            Object[] args = (Object[]) call[2];
            for (Method method : call[0].getClass().getMethods()) {
                if (method.getName().equals(call[1]) && method.getParameterTypes().length == args.length) {
                    try {
                        method.invoke(call[0], args);
                        break;
                    } catch (Throwable t) {
                    }
                }
            }
        }
        calls.clear();
    }
}
