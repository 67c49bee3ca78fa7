/*
 * Callback with no arguments; OooOo_2's canceled-listener methods take it as their parameter.
 */
package com.huawei.hmf.tasks;

public interface OooOO0_2 {
    void OooO00o();
}
