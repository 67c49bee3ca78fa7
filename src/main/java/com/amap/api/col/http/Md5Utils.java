package com.amap.api.col.http;

import com.amap.api.col.device.ChannelNameEncoder;

public final class Md5Utils {
    public static String getMd5(String text) {
        return ChannelNameEncoder.stringMd5Quietly(text);
    }
}
