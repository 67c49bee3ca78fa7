/*
 * ThreadFactory that names threads from a pattern plus a running counter and applies optional
 * handler, priority and daemon settings. It also carries pool sizes, a keep-alive value and a work
 * queue for whatever builds the executor. Instances come only from Builder.build; sizes default
 * from the CPU count and are validated when the config is constructed.
 */
package com.amap.api.col.device;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 为各种线程池传入ThreadFactory提供支持
 */
public final class ThreadPoolConfig implements ThreadFactory {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: 8 processors give min(7, 4) = 4 and a max pool of 17, while 2 processors give
     * min(1, 4) = 1, raised to 2, and a max of 5. The default core size is therefore always
     * between 2 and 4.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private final ThreadFactory delegate;
    private final AtomicLong threadCount;

    private final String namePattern;
    private final Integer priority;
    private final Boolean daemon;
    private final Thread.UncaughtExceptionHandler uncaughtHandler;

    private final int corePoolSize;
    private final int maxPoolSize;
    private final BlockingQueue<Runnable> workQueue;
    private final int keepAliveTime;

    /**
     * A missing factory falls back to Executors.defaultThreadFactory, a missing queue to a
     * LinkedBlockingQueue bounded at 256 tasks, and an empty pattern to a default name. A
     * maxPoolSize below corePoolSize makes construction throw NullPointerException, which build
     * passes on.
     */
    private ThreadPoolConfig(final Builder builder) {
        if (builder.threadFactory == null) {
            delegate = Executors.defaultThreadFactory();
        } else {
            delegate = builder.threadFactory;
        }
        corePoolSize = builder.corePoolSize;
        maxPoolSize = builder.maxPoolSize;
        if(maxPoolSize < corePoolSize)
            throw new NullPointerException("maxPoolSize must > corePoolSize!");

        keepAliveTime = builder.keepAliveTime;
        if(builder.workQueue == null) {
            workQueue = new LinkedBlockingQueue<Runnable>(256);
        }else{
            workQueue = builder.workQueue;
        }

        if (TextUtils.isEmpty(builder.namePattern)) {
            namePattern = "amap-threadpool";
        } else {
            namePattern = builder.namePattern;
        }

        priority = builder.priority;
        daemon = builder.daemon;
        uncaughtHandler = builder.uncaughtHandler;

        // The counter starts at 0 and belongs to each instance, so every config numbers its
        // threads from 1.
        threadCount = new AtomicLong();
    }

    public final int getCorePoolSize(){
        return corePoolSize;
    }

    public final int getMaxPoolSize(){
        return maxPoolSize;
    }

    public final BlockingQueue<Runnable> getWorkQueue() {
        return workQueue;
    }

    public final int getKeepAliveTime(){
        return keepAliveTime;
    }

    private String getNamePattern() {
        return namePattern;
    }

    private Integer getPriority() {
        return priority;
    }

    private Boolean getDaemon() {
        return daemon;
    }

    private Thread.UncaughtExceptionHandler getUncaughtHandler() {
        return uncaughtHandler;
    }

    private ThreadFactory getDelegate() {
        return delegate;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {

        new Runnable() {
            @Override
            public final void run() {
                try{
                    runnable.run();
                } catch (Throwable e){

                }
            }
        };

        // The delegate creates the thread. Each optional setting below is applied only when it is
        // not null, otherwise the delegate's value is kept.
        Thread thread = getDelegate().newThread(runnable);
        if (getNamePattern() != null) {
            // Example: pattern "worker" gives threads named worker-1, worker-2 and so on. The
            // counter is atomic, so concurrent calls get distinct numbers. The pattern is part of
            // a format string, so a % in it is read as a format specifier.
            Long count = threadCount.incrementAndGet();
            thread.setName(String.format(getNamePattern() + "-%d", count));
        }

        if (getUncaughtHandler() != null) {
            thread.setUncaughtExceptionHandler(getUncaughtHandler());
        }

        if (getPriority() != null) {
            thread.setPriority(getPriority());
        }

        if (getDaemon() != null) {
            thread.setDaemon(getDaemon());
        }

        return thread;
    }

    /**
     * Collects settings for ThreadPoolConfig. Sizes start at CORE_POOL_SIZE and MAX_POOL_SIZE, and
     * the keep-alive value starts at 30.
     */
    public static final class Builder {

        private ThreadFactory threadFactory;
        private String namePattern;
        private Integer priority;
        private Boolean daemon;
        private Thread.UncaughtExceptionHandler uncaughtHandler;
        private BlockingQueue<Runnable> workQueue;

        private int corePoolSize = CORE_POOL_SIZE;
        private int maxPoolSize = MAX_POOL_SIZE;
        private int keepAliveTime = 30;

        private void reset(){
            threadFactory = null;
            uncaughtHandler = null;
            namePattern = null;
            priority = null;
            daemon = null;
        }

        /**
         * Only the core size changes, so the existing maxPoolSize still satisfies the
         * constructor's size check.
         */
        public Builder useSingleThread() {
            this.corePoolSize = 1;
            return this;
        }

        /**
         * Only checks that corePoolSize is positive. Whether the new max is at least the core size
         * is checked later, in build.
         */
        public Builder setMaxPoolSize(final int maxPoolSize) {
            if(corePoolSize <= 0)
                throw new NullPointerException("corePoolSize  must > 0!");
            this.maxPoolSize = maxPoolSize;
            return this;
        }

        public Builder setNamePattern(final String pattern) {
            Objects.requireNonNull(pattern, "Naming pattern must not be null!");
            this.namePattern = pattern;
            return this;
        }

        /**
         * A null queue makes the constructor create the 256-slot default at build time.
         */
        public Builder setWorkQueue(final BlockingQueue<Runnable> queue) {
            this.workQueue = queue;
            return this;
        }

        /**
         * After building, reset clears the factory, handler, name, priority and daemon. The sizes
         * and work queue stay, so a second build from the same builder gets the same queue object.
         */
        public ThreadPoolConfig build() {
            final ThreadPoolConfig pool = new ThreadPoolConfig(this);
            reset();
            return pool;
        }
    }
}
