package com.amap.api.col.device;

public final class ChinaBoundsChecker {
    public static boolean isInChina(double latitude, double longitude) {
        return latitude >= 3.86d && latitude <= 53.55d && longitude >= 73.66d && longitude <= 135.05d;
    }
}
