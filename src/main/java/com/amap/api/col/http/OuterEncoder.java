package com.amap.api.col.http;

import com.amap.api.col.device.CachingStore;
import com.amap.api.col.device.CipherBase;

/**
 * Outer stage of the log cipher chain (device.CachingStore).
 */
public final class OuterEncoder {
    final CipherBase cipher;

    public OuterEncoder(MiddleEncoder middle) {
        this.cipher = new CachingStore(middle.cipher);
    }
}
