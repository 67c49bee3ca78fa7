/*
 * OooO00o creates a new thread pool sized from the processor count on each call; OooO0O0 returns
 * one shared executor that posts runnables to the Android main thread.
 */
package com.huawei.hmf.tasks.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Default Thread Pool
 */
public final class OooO00o_2 {
    private static final OooO00o_2 OooO0O0 = new OooO00o_2();

    private static final int OooO0OO = Runtime.getRuntime().availableProcessors();

    /**
     * Core size is processors + 1 and maximum is 2 × processors + 1, e.g. 9 and 17 on an 8-core
     * device.
     */
    static final int OooO0Oo = OooO0OO + 1;

    static final int OooO0o0 = OooO0OO * 2 + 1;

    private final Executor OooO00o = new OooO00o_3();

    public static ExecutorService OooO00o() {
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(OooO0Oo, OooO0o0, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Core threads also expire after 1 second idle, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor OooO0O0() {
        return OooO0O0.OooO00o;
    }

    static final class OooO00o_3 implements Executor {
        private OooO00o_3() {}

        @Override
        public final void execute(Runnable runnable) {
            // A new Handler is made per call; post queues the runnable on the main looper and
            // returns at once, so execute never runs it inline.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
