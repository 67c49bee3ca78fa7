/*
 * Forwards successful completions, with the task's result, to a success listener on the given
 * executor; cancel() detaches the listener.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.OooOo_2;

import java.util.concurrent.Executor;

/**
 * OnSuccessListener Forwarder
 *
 */
public final class OooOO0O_2<TResult> implements com.huawei.hmf.tasks.OooO_2<TResult> {
    private final Object OooO0OO = new Object();

    private com.huawei.hmf.tasks.OooOOO_2<TResult> OooO00o;

    private Executor OooO0O0;

    OooOO0O_2(Executor executor, com.huawei.hmf.tasks.OooOOO_2<TResult> listener) {
        this.OooO00o = listener;
        this.OooO0O0 = executor;
    }

    @Override
    public final void cancel() {
        synchronized (OooO0OO) {
            OooO00o = null;
        }
    }

    @Override
    public final void onComplete(final OooOo_2<TResult> task) {
        // Needs OooOo0O and not OooOo00; in OooOOO0_2 this means done, not cancelled and holding
        // no exception.
        if (task.OooOo0O() && !task.OooOo00()) {
            OooO0O0.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OooO0OO) {
                        if (OooO00o != null) {
                            // The task is done by now, so OooOOo returns the stored result instead
                            // of throwing.
                            OooO00o.onSuccess(task.OooOOo());
                        }
                    }
                }
            });
        }
    }
}
