/*
 * Listener that receives an Exception; OooOo_2's failure-listener methods take it.
 */
package com.huawei.hmf.tasks;

public interface OooOOO0_2 {
    void onFailure(Exception exception);
}
