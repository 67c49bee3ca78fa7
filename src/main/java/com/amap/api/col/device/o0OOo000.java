package com.amap.api.col.device;

public final class o0OOo000 {
    public static String OooO00o(String path) {
        String md5 = ChannelNameEncoder.fileMd5(path);
        return md5 != null ? md5 : "";
    }
}
