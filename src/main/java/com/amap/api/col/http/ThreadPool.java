package com.amap.api.col.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker pool the asynchronous searches run on.
 */
public final class ThreadPool {
    private static ExecutorService instance;

    public static synchronized ExecutorService getInstance() {
        if (instance == null || instance.isShutdown()) {
            final AtomicInteger count = new AtomicInteger();
            ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable runnable) {
                            return new Thread(runnable, "amap-search-" + count.incrementAndGet());
                        }
                    });
            executor.allowCoreThreadTimeOut(true);
            instance = executor;
        }
        return instance;
    }
}
