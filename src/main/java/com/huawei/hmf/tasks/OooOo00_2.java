/*
 * Maps a plain result value to a new task and may throw any Exception.
 */
package com.huawei.hmf.tasks;

public interface OooOo00_2<TResult, TContinuationResult> {
    OooOo_2<TContinuationResult> OooO00o(TResult tResult) throws Exception;
}
