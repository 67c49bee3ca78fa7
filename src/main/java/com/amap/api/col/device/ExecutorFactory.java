/*
 * Builds GlobalThreadPool instances from ThreadPoolConfig: createPool sets the single-thread
 * option, a maximum size, a caller-supplied work queue and a thread name pattern, while
 * createNamedPool sets only the name pattern and leaves the rest to builder defaults.
 */
package com.amap.api.col.device;

import java.util.concurrent.BlockingQueue;

public final class ExecutorFactory {

    public static GlobalThreadPool createPool(int maxPoolSize, BlockingQueue<Runnable> workQueue, String namePattern) {
        ThreadPoolConfig builder = new ThreadPoolConfig.Builder()
                .useSingleThread()
                .setMaxPoolSize(maxPoolSize)
                .setWorkQueue(workQueue)
                .setNamePattern(namePattern)
                .build();
        return GlobalThreadPool.create(builder);
    }

    public static GlobalThreadPool createNamedPool(String namePattern) {
        return GlobalThreadPool.create(new ThreadPoolConfig.Builder()
                .setNamePattern(namePattern)
                .build());
    }
}
