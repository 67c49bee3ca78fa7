/*
 * Abstract token that answers a boolean query and accepts Runnable callbacks, returning a token so
 * calls can chain.
 */
package com.huawei.hmf.tasks;

public abstract class OooO0O0_2 {
    public abstract boolean OooO00o();

    public abstract OooO0O0_2 OooO0O0(Runnable runnable);
}
