package com.amap.api.col.http;

import com.amap.api.col.device.Base64Codec;

public final class Codec {
    public static String encode(byte[] data) {
        return Base64Codec.encodeToString(data);
    }
}
