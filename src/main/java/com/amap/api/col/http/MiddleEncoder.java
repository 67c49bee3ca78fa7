package com.amap.api.col.http;

import com.amap.api.col.device.CipherBase;
import com.amap.api.col.device.StoreWrapper;

/**
 * Middle stage of the log cipher chain (device.StoreWrapper).
 */
public final class MiddleEncoder {
    final CipherBase cipher;

    public MiddleEncoder(InnerEncoder inner) {
        this.cipher = new StoreWrapper(inner.cipher);
    }
}
