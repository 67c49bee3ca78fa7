/*
 * Gates Runnables on the flag OooO0OO: OooO0O0 runs an action at once on the caller's thread when
 * the flag is true, otherwise appends it to OooO00o under the lock OooO0O0.
 */
package com.huawei.hmf.tasks.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable 队列：已置位时直接执行，否则暂存
 *
 * */
public final class OooO0OO_2 extends com.huawei.hmf.tasks.OooO0O0_2 {
    public final List<Runnable> OooO00o = new ArrayList<Runnable>();

    public final Object OooO0O0 = new Object();

    public boolean OooO0OO = false;

    @Override
    public final boolean OooO00o() {
        return OooO0OO;
    }

    @Override
    public final com.huawei.hmf.tasks.OooO0O0_2 OooO0O0(Runnable action) {
        synchronized (OooO0O0) {
            if (OooO0OO) {
                action.run();
            } else {
                OooO00o.add(action);
            }

            // Returns itself for chaining.
            return this;
        }
    }

}
