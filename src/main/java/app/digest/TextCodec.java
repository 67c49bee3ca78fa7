package app.digest;

import app.crypto.CipherUtil;

/**
 * 本地存储值的加解密（DESede，密钥同时作偏移向量种子）
 */
public class TextCodec {
    private static final String KEY = "app.digest.TextCodec.key";

    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String text) {
        return CipherUtil.encrypt(key, text, key);
    }

    public static String decrypt(String key, String data) {
        return CipherUtil.decrypt(key, data, key);
    }
}
