/*
 * Producer side of one task. It creates a task from the a subpackage, exposes it only as OooOo_2,
 * and forwards a supplied result or exception into it. The token constructor also links the
 * token's callback to the task's OooOoo0.
 */
package com.huawei.hmf.tasks;

public class Oooo000_2<TResult> {
    /**
     * Final, so each source drives exactly one task for its whole life.
     */
    private final com.huawei.hmf.tasks.a.OooOOO0_2<TResult> OooO00o;

    public Oooo000_2() {
        this.OooO00o = new com.huawei.hmf.tasks.a.OooOOO0_2<>();
    }

    public Oooo000_2(OooO0O0_2 scheduler) {
        this.OooO00o = new com.huawei.hmf.tasks.a.OooOOO0_2<>();
        // the token runs this callback against the underlying task
        scheduler.OooO0O0(new Runnable() {
            @Override
            public void run() {
                Oooo000_2.this.OooO00o.OooOoo0();
            }
        });
    }

    public OooOo_2<TResult> OooO0O0() {
        return this.OooO00o;
    }

    /**
     * Forwarded unchanged to the task; o000oOoO_2.OooO uses this to build an already-failed task.
     */
    public void OooO0OO(Exception exception) {
        this.OooO00o.OooOoO(exception);
    }

    public void OooO0Oo(TResult result) {
        this.OooO00o.OooOoOO(result);
    }
}
