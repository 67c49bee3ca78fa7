package com.amap.api.col.http;

import com.amap.api.col.device.Encryptor;

/**
 * The request layer's ciphers, as the device package has them.
 */
public final class CryptoUtil {
    public static byte[] encrypt(byte[] content, byte[] key) {
        return Encryptor.encrypt(content, key);
    }

    public static String encodeString(String text) {
        return com.amap.api.col.device.CryptoUtil.encodeString(text);
    }
}
