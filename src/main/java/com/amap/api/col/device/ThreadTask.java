/*
 * Base for pool work: it wraps runTask so errors are logged instead of thrown, and it tells its
 * listener when the task finishes or is cancelled.
 */
package com.amap.api.col.device;

public abstract class ThreadTask implements Runnable {

    TaskListener listener;

    public abstract void runTask();

    /**
     * Thread.interrupted also clears the flag. An interrupt before or after runTask, as from a
     * cancel that has already removed the task, skips the finish notice.
     */
    @Override
    public final void run() {
        try {
            if (Thread.interrupted()) {
                return;
            }
            runTask();
            if (Thread.interrupted()) {
                return;
            }
            if (listener != null) {
                listener.onTaskFinished(ThreadTask.this);
            }
        } catch (Throwable t) {
            ErrorLogger2.log(t, "ThreadTask", "run");
            t.printStackTrace();
        }
    }

    public final void cancelTask() {
        try {
            if (listener != null) {
                listener.onTaskCancelled(this);
            }
        } catch (Throwable t) {
            ErrorLogger2.log(t, "ThreadTask", "cancelTask");
            t.printStackTrace();
        }
    }

    interface TaskListener {

        void onTaskFinished(ThreadTask task);

        void onTaskCancelled(ThreadTask task);

    }

}
