package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Complete Listener Forwarder
 */
public final class OooO0o_2<TResult> implements com.huawei.hmf.tasks.OooO_2<TResult> {
    private final Object OooO0OO = new Object();

    private OnCompleteListener<TResult> OooO00o;

    Executor OooO0O0;

    OooO0o_2(Executor executor, OnCompleteListener<TResult> listener) {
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
    public final void onComplete(final Task<TResult> task) {
        OooO0O0.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (OooO0OO) {
                    if (OooO00o != null) {
                        OooO00o.onComplete(task);
                    }
                }
            }
        });
    }
}
