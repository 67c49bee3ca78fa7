/*
 * Continuation that turns a task into a result and may throw any Exception.
 */
package com.huawei.hmf.tasks;

public interface OooO0o_2<TResult, TContinuationResult> {
    TContinuationResult OooO00o(OooOo_2<TResult> task) throws Exception;
}
