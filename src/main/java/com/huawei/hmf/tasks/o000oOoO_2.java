/*
 * Static entry points for tasks. They start a Callable on an executor, build already-settled
 * tasks, combine collections of tasks, and block until a task settles. Most of the work is
 * delegated to the helper class OooOOO_2 in the a subpackage, through one shared instance or its
 * static methods. Both await variants first reject the UI thread, then skip waiting when the task
 * is already settled. Otherwise they register one latch listener for both success and failure and
 * block on it, then read the outcome through the same helper.
 */
package com.huawei.hmf.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class o000oOoO_2 {
    /**
     * One helper instance shared by all three Callable entry points.
     */
    private static com.huawei.hmf.tasks.a.OooOOO_2 OooO00o = new com.huawei.hmf.tasks.a.OooOOO_2();

    public static <TResult> OooOo_2<TResult> OooO0oO(Executor executor, Callable<TResult> callable) {
        return OooO00o.OooO0OO(executor, callable);
    }

    /**
     * Passes Oooo0_2's inline executor, which runs submitted work on the thread that calls
     * execute.
     */
    public static <TResult> OooOo_2<TResult> OooO0o0(Callable<TResult> callable) {
        return OooO00o.OooO0OO(Oooo0_2.OooO0O0(), callable);
    }

    public static <TResult> OooOo_2<TResult> OooO0o(Callable<TResult> callable) {
        return OooO00o.OooO0OO(Oooo0_2.OooO00o(), callable);
    }

    /**
     * Calls the same OooOoo0 that the token callback in Oooo000_2 triggers, before handing the
     * task out.
     */
    public static <TResult> OooOo_2<TResult> OooO0oo() {
        com.huawei.hmf.tasks.a.OooOOO0_2<TResult> task = new com.huawei.hmf.tasks.a.OooOOO0_2<>();
        task.OooOoo0();
        return task;
    }

    public static <TResult> OooOo_2<TResult> OooO(Exception exception) {
        Oooo000_2<TResult> source = new Oooo000_2<>();
        source.OooO0OO(exception);
        return source.OooO0O0();
    }

    public static <TResult> OooOo_2<TResult> OooOO0(TResult result) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO00o(result);
    }

    public static OooOo_2<List<OooOo_2<?>>> OooO00o(Collection<? extends OooOo_2<?>> tasks) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0O0(tasks);
    }

    public static OooOo_2<List<OooOo_2<?>>> OooO0O0(OooOo_2<?>... tasks) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, then the Collection
        // overload does the work.
        return OooO00o(Arrays.asList(tasks));
    }

    public static OooOo_2<Void> OooOO0O(Collection<? extends OooOo_2<?>> tasks) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0oO(tasks);
    }

    public static OooOo_2<Void> OooOO0o(OooOo_2<?>... tasks) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0oO(Arrays.asList(tasks));
    }

    public static <TResult> OooOo_2<List<TResult>> OooOOO(OooOo_2<?>... tasks) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0o(Arrays.asList(tasks));
    }

    public static <TResult> OooOo_2<List<TResult>> OooOOO0(Collection<? extends OooOo_2<TResult>> tasks) {
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0o(tasks);
    }

    public static <TResult> TResult OooO0OO(OooOo_2<TResult> task) throws ExecutionException, InterruptedException {
        // Runs before any waiting, so calling on the UI thread fails even when the task is already
        // settled.
        com.huawei.hmf.tasks.a.OooOOO_2.OooO0o0("await must not be called on the UI thread");
        if (task.OooOo0()) {
            return com.huawei.hmf.tasks.a.OooOOO_2.OooO0Oo(task);
        }
        com.huawei.hmf.tasks.a.OooOOO_2.OooO0o_2<TResult> latchListener = new com.huawei.hmf.tasks.a.OooOOO_2.OooO0o_2<>();
        // Registered as both success and failure listener, so either outcome releases the latch
        // below.
        task.OooOO0O(latchListener).OooO0oo(latchListener);
        latchListener.OooO00o.await();
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0Oo(task);
    }

    public static <TResult> TResult OooO0Oo(OooOo_2<TResult> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        com.huawei.hmf.tasks.a.OooOOO_2.OooO0o0("await must not be called on the UI thread");
        if (!task.OooOo0()) {
            com.huawei.hmf.tasks.a.OooOOO_2.OooO0o_2<TResult> latchListener = new com.huawei.hmf.tasks.a.OooOOO_2.OooO0o_2<>();
            task.OooOO0O(latchListener).OooO0oo(latchListener);
            // A false return means the wait timed out, which becomes TimeoutException; for
            // example, a 5-second limit on an unsettled task throws after about 5 seconds.
            if (!latchListener.OooO00o.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        // Reached either directly for an already settled task or after the latch opened, so the
        // outcome is always read through the same helper.
        return com.huawei.hmf.tasks.a.OooOOO_2.OooO0Oo(task);
    }
}
