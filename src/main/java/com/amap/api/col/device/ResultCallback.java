/*
 * Callback that reports a coded result with two strings, and completion separately.
 */
package com.amap.api.col.device;

public interface ResultCallback {
    void onResult(int code, String detail, String msg);

    void onFinish();
}
