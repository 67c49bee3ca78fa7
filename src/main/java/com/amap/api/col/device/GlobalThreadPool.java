/*
 * Owns one ThreadPoolExecutor per instance on top of the ThreadPoolBase task tracking. A shared
 * pool is built when the class loads, and factory methods create pools with other configs.
 */
package com.amap.api.col.device;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GlobalThreadPool extends ThreadPoolBase {

    private static GlobalThreadPool defaultPool = new GlobalThreadPool(new ThreadPoolConfig.Builder().setNamePattern("amap-global-threadPool").build());

    /**
     * If building the executor throws, the error is logged and executor stays null, so
     * ThreadPoolBase.execute then drops every task.
     */
    private GlobalThreadPool(ThreadPoolConfig config) {
        try {
            this.executor = new ThreadPoolExecutor(config.getCorePoolSize(), config.getMaxPoolSize(), config.getKeepAliveTime(), TimeUnit.SECONDS, config.getWorkQueue(), config);
            // allowCoreThreadTimeOut(true): 设置之后，如果空闲时间大于KeepAliveTime，不只是非核心线程会被销毁，核心线程也会被销毁
            executor.allowCoreThreadTimeOut(true);
        } catch (Throwable t) {
            ErrorLogger2.log(t, "TPool", "ThreadPool");
            t.printStackTrace();
        }
    }

    public static GlobalThreadPool create(ThreadPoolConfig config) {
        return new GlobalThreadPool(config);
    }

    public static GlobalThreadPool getInstance() {
        return defaultPool;
    }

    /**
     * Builds a pool with the builder's default settings only when the shared field is null;
     * otherwise it returns the pool created at class load.
     */
    @Deprecated
    public synchronized static GlobalThreadPool getDefault() {
        if (defaultPool == null) {
            defaultPool = new GlobalThreadPool(new ThreadPoolConfig.Builder().build());
        }
        return defaultPool;
    }

    @Deprecated
    public static GlobalThreadPool createDefault() {
        return new GlobalThreadPool(new ThreadPoolConfig.Builder().build());
    }


}
