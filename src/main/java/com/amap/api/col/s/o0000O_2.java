package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.col.device.DeviceInfoEncoder;

// Request timestamp and the signature code computed over it.
public final class o0000O_2 {
    public static String OooO00o() {
        return DeviceInfoEncoder.getTimeStamp();
    }

    public static String OooO0OO(Context context, String timestamp, String params) {
        return DeviceInfoEncoder.computeSignature(context, timestamp, params);
    }
}
