/*
 * Final class with a private constructor and no members, so it cannot be instantiated.
 */
package com.huawei.hmf.tasks;

public final class OooOOOO_2 {
    private OooOOOO_2() {
    }
}
