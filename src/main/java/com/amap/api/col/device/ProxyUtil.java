package com.amap.api.col.device;

import android.content.Context;

import java.net.Proxy;

public final class ProxyUtil {
    public static Proxy getProxy(Context context) {
        return null;
    }
}
