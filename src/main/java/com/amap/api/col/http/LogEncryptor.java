package com.amap.api.col.http;

import com.amap.api.col.device.CipherBase;
import com.amap.api.col.device.ResponseHandler;

/**
 * Encrypts a log before it is written (device.ResponseHandler over the cipher chain).
 */
public final class LogEncryptor {
    final CipherBase cipher;

    public LogEncryptor(OuterEncoder outer) {
        this.cipher = new ResponseHandler(outer.cipher);
    }
}
