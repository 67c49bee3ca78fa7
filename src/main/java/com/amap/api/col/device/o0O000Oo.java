package com.amap.api.col.device;

import android.graphics.Bitmap;

public final class o0O000Oo {
    public static Bitmap OooOOO0(Bitmap bitmap, float scale) {
        return MapUtil.scaleBitmap(bitmap, scale);
    }

    public static void OooOoo0(Bitmap bitmap) {
        MapUtil.recycleBitmap(bitmap);
    }

    public static String OooOo0(int distance) {
        return MapUtil.formatDistance(distance);
    }
}
