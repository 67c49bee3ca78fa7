package com.amap.api.col.http;

import com.amap.api.col.device.Encryptor;

/**
 * The request layer's cipher, as the device package has it.
 */
public final class CryptoUtil {
    public static byte[] encrypt(byte[] content, byte[] key) {
        return Encryptor.encrypt(content, key);
    }
}
