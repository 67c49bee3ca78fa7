package com.amap.api.col.device;

public final class BitmapScale {
    public static float scale = 1.0f;
    public static String productName = "AMAP_SDK_Android_Map_9.3.0";
    public static String userAgent = "AMAP SDK Android 3DMap 9.3.0";
    public static CollectorSettings collectorSettings;
}
