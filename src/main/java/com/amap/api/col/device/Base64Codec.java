package com.amap.api.col.device;

import android.util.Base64;

import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Base64Codec {
    public static String encodeToString(byte[] data) {
        return CryptoUtil.encode(data);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] encrypt(byte[] key, byte[] value, byte[] iv) throws Exception {
        return cfb8(Cipher.ENCRYPT_MODE, key, value, iv);
    }

    public static byte[] decrypt(byte[] key, byte[] value, byte[] iv) throws Exception {
        return cfb8(Cipher.DECRYPT_MODE, key, value, iv);
    }

    private static byte[] cfb8(int mode, byte[] key, byte[] value, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(value);
    }

    public static byte[] encryptWithRsa(byte[] content) throws java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
        return encryptWithRsaKey(content, CryptoUtil.getPublicKey());
    }

    public static byte[] encryptWithRsaKey(byte[] content, PublicKey key) throws java.security.NoSuchAlgorithmException, java.security.InvalidKeyException, javax.crypto.NoSuchPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content);
    }
}
