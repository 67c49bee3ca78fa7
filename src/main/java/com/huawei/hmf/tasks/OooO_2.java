/*
 * Listener with a no-argument cancel and an onComplete callback that receives a task.
 */
package com.huawei.hmf.tasks;

public interface OooO_2<TResult> {
    void cancel();

    void onComplete(OooOo_2<TResult> task);
}
