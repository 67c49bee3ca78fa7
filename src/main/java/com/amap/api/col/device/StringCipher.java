package com.amap.api.col.device;

public final class StringCipher {
    public static String decrypt(String text) {
        return text;
    }
}
