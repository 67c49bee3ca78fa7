package com.amap.api.col.device;

import com.amap.api.maps.model.LatLng;

public final class GeometryUtil {
    private static double cross(LatLng o, LatLng a, LatLng b) {
        return (a.longitude - o.longitude) * (b.latitude - o.latitude) - (a.latitude - o.latitude) * (b.longitude - o.longitude);
    }

    public static boolean isSegmentsIntersect(LatLng a1, LatLng a2, LatLng b1, LatLng b2) {
        return cross(a1, a2, b1) * cross(a1, a2, b2) <= 0 && cross(b1, b2, a1) * cross(b1, b2, a2) <= 0;
    }
}
