/*
 * Listener that receives a task through onComplete and returns nothing.
 */
package com.huawei.hmf.tasks;

public interface OooOO0O_2<TResult> {
    void onComplete(OooOo_2<TResult> task);
}
