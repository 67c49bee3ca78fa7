package com.amap.api.col.device;

public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
