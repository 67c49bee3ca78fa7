/*
 * Counts outcomes from a fixed number of tasks and, once the count reaches that number, settles
 * the OooOOO0_2: failed with ExecutionException if any task failed, else cancelled if any was,
 * else successful with null.
 */
package com.huawei.hmf.tasks.a;

import java.util.concurrent.ExecutionException;

/**
 * 待计数的监听器
 *
 */
final class OooO_2<TResult>
    implements com.huawei.hmf.tasks.OooOO0_2, com.huawei.hmf.tasks.OooOOO0_2, com.huawei.hmf.tasks.OooOOO_2<TResult> {
    private final int OooO0O0;

    private final OooOOO0_2<Void> OooO0OO;

    private final Object OooO00o = new Object();

    private int OooO0Oo;

    private Exception OooO0o0;

    private boolean OooO0o;

    OooO_2(int count, OooOOO0_2<Void> forwarder) {
        this.OooO0O0 = count;
        this.OooO0OO = forwarder;
    }

    private void OooO0O0() {
        // E.g. with count 3 the third callback settles the target; extra callbacks change nothing,
        // as OooOOO0_2 keeps its first outcome.
        if (OooO0Oo >= OooO0O0) {
            if (OooO0o0 != null) {
                this.OooO0OO.OooOoO(new ExecutionException("a task failed", OooO0o0));
            } else if (OooO0o) {
                this.OooO0OO.OooOoo0();
            } else {
                this.OooO0OO.OooOoOO(null);
            }
        }
    }

    @Override
    public final void OooO00o() {
        synchronized (OooO00o) {
            ++OooO0Oo;
            OooO0o = true;
            OooO0O0();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (OooO00o) {
            ++OooO0Oo;
            // Keeps only the latest failure as the cause.
            OooO0o0 = e;
            OooO0O0();
        }
    }

    @Override
    public final void onSuccess(TResult result) {
        synchronized (OooO00o) {
            ++OooO0Oo;
            OooO0O0();
        }
    }
}
