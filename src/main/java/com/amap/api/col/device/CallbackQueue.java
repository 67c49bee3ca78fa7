/*
 * Records method calls by name and argument values, then replays them later by reflection on their
 * targets. enqueue takes the method name from the current thread's stack and wraps it with the
 * target and arguments in a MethodCall. dispatchAll looks each call up on the target's class,
 * invokes it, and then empties the queue. Both methods synchronize on the queue object, and the
 * dispatching flag lets dispatchAll run only once until the next enqueue clears it.
 */
package com.amap.api.col.device;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class CallbackQueue
{
    public static final class MethodCall
    {
        private Object[] args;
        private Object target;
        private String methodName;
        private Class<?>[] paramTypes;

        /**
         * Parameter types are the runtime classes of the arguments, so a boxed int is looked up as
         * Integer and a subclass instance as its own class. A null argument throws here before the
         * call is queued. With no arguments both arrays stay null, which getDeclaredMethod and
         * invoke treat as an empty parameter list.
         */
        public MethodCall(Object target, String methodName, Object... argus)
        {
            this.target = target;
            this.methodName = methodName;
            if (argus != null && argus.length > 0)
            {
                paramTypes = new Class[argus.length];
                for (int i = 0; i < argus.length; i++)
                {
                    paramTypes[i] = argus[i].getClass();
                }
                args = new Object[argus.length];
                for (int i = 0; i < argus.length; i++)
                {
                    args[i] = argus[i];
                }
            }
        }
    }

    /**
     * Set by dispatchAll and reset only by enqueue, so a second dispatchAll with no enqueue in
     * between returns at once.
     */
    private boolean dispatching = false;
    ArrayList<MethodCall> queue;

    public CallbackQueue()
    {
        queue = new ArrayList<MethodCall>();
    }

    public synchronized void dispatchAll()
    {
        if (dispatching)
        {
            return;
        }
        dispatching = true;

        for (int index = 0; index < queue.size(); index++)
        {
            MethodCall mc = queue.get(index);
            try
            {
                if(mc.target==null)
                {
                    continue;
                }
                Class<?> clazz = mc.target.getClass();
                Method method = null;
                try
                {
                    // getDeclaredMethod finds methods of any access level but only those declared
                    // on the target's own class, not inherited ones; the access level is why
                    // setAccessible runs before invoking.
                    method = clazz.getDeclaredMethod(mc.methodName, mc.paramTypes);
                } catch (NoSuchMethodException e)
                {
                    // 按参数实现的第一个接口再查找一次
                    if (mc.paramTypes != null && mc.paramTypes.length > 0)
                    {
                        // Each argument type is swapped for the first interface it implements, so
                        // a method declared with an interface parameter can still match. A second
                        // miss propagates to the outer catch.
                        Class[] paramTypes = new Class[mc.paramTypes.length];
                        for (int i = 0; i < mc.paramTypes.length; i++)
                        {
                            if (mc.paramTypes[i].getInterfaces().length > 0)
                            {
                                paramTypes[i] = mc.paramTypes[i].getInterfaces()[0];
                            }
                        }
                        method = clazz.getDeclaredMethod(mc.methodName, paramTypes);
                    }
                }
                if (method != null)
                {
                    method.setAccessible(true);
                    method.invoke(mc.target, mc.args);
                }
            } catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            } catch (SecurityException e)
            {
                e.printStackTrace();
            } catch (IllegalAccessException e)
            {
                e.printStackTrace();
            } catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            } catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
        // Cleared after the loop whatever happened, so calls that failed or had a null target are
        // dropped, not retried.
        queue.clear();
    }

    // 记录调用者的方法名及参数，稍后由 dispatchAll 反射调用
    public synchronized void enqueue(Object object, Object... args)
    {
        try
        {
            // Index 3 is a fixed number of frames above this method, so the recorded name depends
            // on how deeply the caller is nested. Any failure here, including a null argument
            // rejected by MethodCall, is swallowed and nothing is queued.
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            if (stack != null && stack.length >= 3)
            {
                MethodCall call = new MethodCall(object, stack[3].getMethodName(), args);
                queue.add(call);
            }
        } catch (Throwable e)
        {
        }
        dispatching = false;
    }
}
