package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.col.device.AppInfoUtil;

// The app's AMap key.
public final class o0000O0_2 {
    public static String OooO(Context context) {
        return AppInfoUtil.getApiKey(context);
    }
}
