package com.amap.api.col.device;

import android.os.Build;

public final class DeviceInfo2 {
    public static String getImei() {
        return "";
    }

    public static String getImsi() {
        return "";
    }

    public static String getAndroidId() {
        return "";
    }

    public static String getMacAddress() {
        return "";
    }

    public static String getBssid() {
        return "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getTime() {
        return CryptoUtil.formatMillisPattern(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    public static byte getPlatform() {
        return 1;
    }

    public static int getNetworkType() {
        return 0;
    }
}
