/*
 * Runs ThreadTasks on a subclass-supplied executor and tracks each task's Future in a map keyed by
 * the task. execute attaches the shared listener and records the Future; finishing or cancelling
 * removes the entry, and cancelling also interrupts the work. A task still in the map is not
 * submitted again. destroy cancels every tracked Future, then shuts the executor down.
 */
package com.amap.api.col.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPoolBase {

    protected ThreadPoolExecutor executor;

    private ConcurrentHashMap<ThreadTask, Future<?>> futures = new ConcurrentHashMap<ThreadTask, Future<?>>();

    /**
     * Finishing only forgets the Future, while cancelling also cancels it.
     */
    protected ThreadTask.TaskListener taskListener = new ThreadTask.TaskListener() {
        public final void onTaskFinished(ThreadTask task) {
            removeTask(task, false);
        }

        public final void onTaskCancelled(ThreadTask task) {
            removeTask(task, true);
        }
    };

    private synchronized void addFuture(ThreadTask task, Future<?> future) {
        try {
            futures.put(task, future);
        } catch (Throwable t) {
            ErrorLogger2.log(t, "TPool", "addQueue");
            t.printStackTrace();
        }
    }

    private synchronized boolean containsTask(ThreadTask task) {
        boolean flag = false;
        try {
            flag = futures.containsKey(task);
        } catch (Throwable t) {
            ErrorLogger2.log(t, "TPool", "contain");
            t.printStackTrace();
        }
        return flag;
    }

    /**
     * Only waits and does not shut the executor down. An interrupt while waiting is swallowed
     * after the thread's interrupt flag is restored.
     */
    public final void awaitTermination(long timeout, TimeUnit unit) {
        try {
            if (executor != null) {
                executor.awaitTermination(timeout, unit);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Silently drops the task if it is already tracked, if there is no executor, if the executor
     * is shut down, or if submission is rejected, which is logged.
     */
    public final void execute(ThreadTask task) {
        if (containsTask(task)) {
            return;
        }

        ThreadPoolExecutor executor = this.executor;
        if (executor == null || executor.isShutdown()) {
            return;
        }
        task.listener = taskListener;
        Future<?> future = null;
        // Submitting and recording happen under the pool's lock, which removeTask also takes. A
        // task that finishes at once therefore cannot have its removal run before its Future is
        // recorded.
        synchronized (this) {
            try {
                future = executor.submit(task);
            } catch (RejectedExecutionException e) {
                ErrorLogger2.log(e, "TPool", "addTask");
                return;
            }
            if (future == null) {
                return;
            }
            addFuture(task, future);
        }
    }

    protected final synchronized void removeTask(ThreadTask task, boolean cancelled) {
        try {
            Future<?> future = futures.remove(task);
            if (cancelled && future != null) {
                future.cancel(true); // interrupt the task if it is running
            }
        } catch (Throwable t) {
            ErrorLogger2.log(t, "TPool", "removeQueue");
            t.printStackTrace();
        }
    }

    public final Executor getExecutor() {
        return executor;
    }

    /**
     * shutdown stops new work without waiting, so awaitTermination can follow when a caller needs
     * to block.
     */
    public final void destroy() {
        try {
            for (Map.Entry<ThreadTask, Future<?>> entry : futures.entrySet()) {
                ThreadTask task = entry.getKey();
                Future<?> future = futures.get(task);
                if (future != null) {
                    try {
                        future.cancel(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            futures.clear();
        } catch (Throwable t) {
            ErrorLogger2.log(t, "TPool", "destroy");
            t.printStackTrace();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

}
