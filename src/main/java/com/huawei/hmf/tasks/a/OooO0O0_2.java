package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

/**
 * cancel 监听forwarder
 *
 */
public final class OooO0O0_2<TResult> implements com.huawei.hmf.tasks.OooO_2<TResult> {
    private final Object OooO0OO = new Object();

    private OnCanceledListener OooO00o;

    private Executor OooO0O0;

    OooO0O0_2(Executor executor, OnCanceledListener cancelListener) {
        this.OooO00o = cancelListener;
        this.OooO0O0 = executor;
    }

    @Override
    public final void cancel() {
        synchronized (OooO0OO) {
            OooO00o = null;
        }
    }

    /**
     * listener 的回调执行
     * 
     * @param task task
     */
    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.OooOo00()) {
            OooO0O0.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OooO0OO) {
                        if (OooO00o != null) {
                            OooO00o.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
