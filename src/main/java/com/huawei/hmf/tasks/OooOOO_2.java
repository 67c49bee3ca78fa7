/*
 * Listener that receives a task's result value through onSuccess.
 */
package com.huawei.hmf.tasks;

public interface OooOOO_2<TResult> {
    void onSuccess(TResult tResult);
}
