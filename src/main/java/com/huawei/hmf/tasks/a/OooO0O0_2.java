/*
 * Relays a task's cancellation to a cancel listener: if the finished task reports OooOo00, the
 * listener's OooO00o is queued on the given executor, and cancel() detaches the listener.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.OooOo_2;

import java.util.concurrent.Executor;

/**
 * cancel 监听forwarder
 *
 */
public final class OooO0O0_2<TResult> implements com.huawei.hmf.tasks.OooO_2<TResult> {
    private final Object OooO0OO = new Object();

    private com.huawei.hmf.tasks.OooOO0_2 OooO00o;

    private Executor OooO0O0;

    OooO0O0_2(Executor executor, com.huawei.hmf.tasks.OooOO0_2 cancelListener) {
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
    public final void onComplete(final OooOo_2<TResult> task) {
        // Other outcomes are ignored here; the success and failure forwarders handle them.
        if (task.OooOo00()) {
            OooO0O0.execute(new Runnable() {
                @Override
                public final void run() {
                    // Checked under the same lock as cancel(), so a listener detached before this
                    // runnable runs is not called.
                    synchronized (OooO0OO) {
                        if (OooO00o != null) {
                            OooO00o.OooO00o();
                        }
                    }
                }
            });
        }
    }
}
