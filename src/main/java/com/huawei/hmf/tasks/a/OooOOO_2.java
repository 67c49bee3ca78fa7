package com.huawei.hmf.tasks.a;

import android.os.Looper;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Oooo0_2;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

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
    public static <TResult> Task<TResult> OooO00o(TResult value) {
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<TResult>();
        taskCompletionSource.OooO0Oo(value);
        return taskCompletionSource.OooO0O0();
    }

    public static Task<List<Task<?>>> OooO0O0(final Collection<? extends Task<?>> tasks) {
        return OooO0oO(tasks).continueWith(new Continuation<Void, List<Task<?>>>() {
            @Override
            public final List<Task<?>> then(Task<Void> pendingResult) throws Exception {
                List<Task<?>> workingTasks = new ArrayList<Task<?>>(tasks.size());
                workingTasks.addAll(tasks);
                return workingTasks;
            }
        });
    }

    public static <TResult> TResult OooO0Oo(Task<TResult> task) throws ExecutionException {
        if (task.OooOo0O()) {
            return task.OooOOo();
        }
        throw new ExecutionException(task.OooOOo0());
    }

    public static <TResult> Task<List<TResult>> OooO0o(final Collection<? extends Task<?>> tasks) {
        return OooO0oO(tasks).continueWith(new Continuation<Void, List<TResult>>() {
            @Override
            public final List<TResult> then(Task pendingResult) throws Exception {
                List<TResult> results = new ArrayList<TResult>();
                for (Task<?> task : tasks) {
                    results.add((TResult) task.OooOOo());
                }
                return results;
            }
        });
    }

    public static void OooO0o0(String tag) {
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
    public static Task<Void> OooO0oO(Collection<? extends Task<?>> tasks) {
        if (tasks.isEmpty()) {
            return OooO00o(null);
        }

        // 判空
        for (Task<?> task : tasks) {
            Objects.requireNonNull(task, "task can not is null");
        }

        OooOOO0_2<Void> taskImpl = new OooOOO0_2<Void>();

        OooO_2 pendingCountListener = new OooO_2(tasks.size(), taskImpl);

        for (Task<?> task : tasks) {
            task.addOnSuccessListener(Oooo0_2.OooO0O0(), pendingCountListener);
            task.addOnFailureListener(Oooo0_2.OooO0O0(), pendingCountListener);
            task.addOnCanceledListener(Oooo0_2.OooO0O0(), pendingCountListener);
        }
        return taskImpl;
    }

    public final <TResult> Task<TResult> OooO0OO(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<TResult>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        taskCompletionSource.OooO0Oo(callable.call());
                    } catch (Exception e) {
                        taskCompletionSource.OooO0OO(e);
                    }
                }
            });
        } catch (Exception e) {
            taskCompletionSource.OooO0OO(e);
        }
        return taskCompletionSource.OooO0O0();
    }

    public static final class OooO0o_2<TResult>
            implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        public final CountDownLatch OooO00o = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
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
