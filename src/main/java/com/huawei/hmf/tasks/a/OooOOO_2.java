/*
 * Static helpers over OooOo_2 tasks: a task from a value, a combined task over a collection,
 * unwrapping a finished task, running a Callable on an executor, and a main-thread guard.
 * Combining rests on OooO0oO, which counts member outcomes with one shared OooO_2; OooO0O0 and
 * OooO0o chain a continuation onto it.
 */
package com.huawei.hmf.tasks.a;

import android.os.Looper;

import com.huawei.hmf.tasks.Oooo0_2;
import com.huawei.hmf.tasks.OooOo_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Tasks
 *
 */
public final class OooOOO_2 {
    public static <TResult> OooOo_2<TResult> OooO00o(TResult value) {
        com.huawei.hmf.tasks.Oooo000_2<TResult> taskCompletionSource = new com.huawei.hmf.tasks.Oooo000_2<TResult>();
        taskCompletionSource.OooO0Oo(value);
        return taskCompletionSource.OooO0O0();
    }

    public static OooOo_2<List<OooOo_2<?>>> OooO0O0(final Collection<? extends OooOo_2<?>> tasks) {
        return OooO0oO(tasks).OooOOO0(new com.huawei.hmf.tasks.OooO0o_2<Void, List<OooOo_2<?>>>() {
            @Override
            public final List<OooOo_2<?>> OooO00o(OooOo_2<Void> pendingResult) throws Exception {
                // Runs even if the combined task failed, since OooOOO skips only cancellation, so
                // the input tasks come back in iteration order as a success.
                List<OooOo_2<?>> workingTasks = new ArrayList<OooOo_2<?>>(tasks.size());
                workingTasks.addAll(tasks);
                return workingTasks;
            }
        });
    }

    public static <TResult> TResult OooO0Oo(OooOo_2<TResult> task) throws ExecutionException {
        // A pending or cancelled task also throws ExecutionException, with a null cause.
        if (task.OooOo0O()) {
            return task.OooOOo();
        }
        throw new ExecutionException(task.OooOOo0());
    }

    public static <TResult> OooOo_2<List<TResult>> OooO0o(final Collection<? extends OooOo_2<?>> tasks) {
        return OooO0oO(tasks).OooOOO0(new com.huawei.hmf.tasks.OooO0o_2<Void, List<TResult>>() {
            @Override
            public final List<TResult> OooO00o(OooOo_2 pendingResult) throws Exception {
                List<TResult> results = new ArrayList<TResult>();
                for (OooOo_2<?> task : tasks) {
                    // If a member failed, its OooOOo throws here and the result task fails with
                    // that RuntimeException.
                    results.add((TResult) task.OooOOo());
                }
                return results;
            }
        });
    }

    public static void OooO0o0(String tag) {
        // Throws IllegalStateException with the tag as message when on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(tag);
        }
    }

    /**
     * 确保Task的全部执行
     *
     * @param tasks Task队列
     * @return 执行后的TASK
     */
    public static OooOo_2<Void> OooO0oO(Collection<? extends OooOo_2<?>> tasks) {
        // Handled apart because OooO_2 checks its count only on callbacks, and zero tasks would
        // fire none.
        if (tasks.isEmpty()) {
            return OooO00o(null);
        }

        // 判空
        for (OooOo_2<?> task : tasks) {
            // Checked before any registration, so a null element leaves no listener attached.
            Objects.requireNonNull(task, "task can not is null");
        }

        OooOOO0_2<Void> taskImpl = new OooOOO0_2<Void>();

        OooO_2 pendingCountListener = new OooO_2(tasks.size(), taskImpl);

        for (OooOo_2<?> task : tasks) {
            // Three registrations per task share the counter; for an OooOOO0_2 only the one
            // matching its outcome fires, so each task counts once.
            task.OooOO0o(Oooo0_2.OooO0O0(), pendingCountListener);
            task.OooO(Oooo0_2.OooO0O0(), pendingCountListener);
            task.OooO0OO(Oooo0_2.OooO0O0(), pendingCountListener);
        }
        return taskImpl;
    }

    public final <TResult> OooOo_2<TResult> OooO0OO(Executor executor, final Callable<TResult> callable) {
        final com.huawei.hmf.tasks.Oooo000_2<TResult> taskCompletionSource = new com.huawei.hmf.tasks.Oooo000_2<TResult>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The value or thrown exception settles the task on the executor's thread.
                        taskCompletionSource.OooO0Oo(callable.call());
                    } catch (Exception e) {
                        taskCompletionSource.OooO0OO(e);
                    }
                }
            });
        } catch (Exception e) {
            // A failure of execute itself, such as a rejected submission, lands on the returned
            // task rather than the caller.
            taskCompletionSource.OooO0OO(e);
        }
        return taskCompletionSource.OooO0O0();
    }

    /**
     * Any cancel, failure or success callback opens the single-count latch OooO00o.
     */
    public static final class OooO0o_2<TResult>
            implements com.huawei.hmf.tasks.OooOO0_2, com.huawei.hmf.tasks.OooOOO0_2, com.huawei.hmf.tasks.OooOOO_2<TResult> {
        public final CountDownLatch OooO00o = new CountDownLatch(1);

        @Override
        public final void OooO00o() {
            OooO00o.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            OooO00o.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            OooO00o.countDown();
        }
    }
}
