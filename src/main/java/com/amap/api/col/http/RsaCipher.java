package com.amap.api.col.http;

import com.amap.api.col.device.Base64Codec;

import java.security.PublicKey;

/**
 * RSA and base64 for request bodies, as device.Base64Codec does them.
 */
public final class RsaCipher {
    public static byte[] encrypt(byte[] data) throws java.security.NoSuchAlgorithmException, java.security.InvalidKeyException,
            javax.crypto.NoSuchPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
        return Base64Codec.encryptWithRsa(data);
    }

    public static byte[] encryptWithKey(byte[] data, PublicKey key) throws java.security.NoSuchAlgorithmException, java.security.InvalidKeyException,
            javax.crypto.NoSuchPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
        return Base64Codec.encryptWithRsaKey(data, key);
    }

    public static String encode(byte[] data) {
        return Base64Codec.encodeToString(data);
    }
}
