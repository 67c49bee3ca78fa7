package com.amap.api.col.device;

public final class t0 {
    public static float OooO00o = BitmapScale.scale;
}
