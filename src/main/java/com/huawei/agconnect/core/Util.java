/*
 * Holder class whose private constructor prevents instantiation.
 */
package com.huawei.agconnect.core;

public final class Util {
    private Util() {
    }
}
