package com.amap.api.col.http;

import java.util.concurrent.ExecutorService;

/**
 * The executor the report tasks run on: the SDK's worker pool.
 */
public final class TaskExecutor {
    public static ExecutorService getInstance() {
        return ThreadPool.getInstance();
    }
}
