package com.amap.api.col.http;

import com.amap.api.col.device.CipherBase;
import com.amap.api.col.device.KeyStore;

/**
 * Innermost stage of the log cipher chain (device.KeyStore).
 */
public final class InnerEncoder {
    final CipherBase cipher = new KeyStore();
}
