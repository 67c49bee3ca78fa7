// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.amap.mapcore;

import android.graphics.Point;

public final class VirtualEarthProjection {
    private static double mapSize(int level) {
        return 256.0d * Math.pow(2.0d, level);
    }

    public static Point latLongToPixels(double latitude, double longitude, int level) {
        IPoint point = new IPoint();
        latLongToPixels(latitude, longitude, level, point);
        return point;
    }

    public static void latLongToPixels(double latitude, double longitude, int level, Point out) {
        double size = mapSize(level);
        double sinLat = Math.sin(Math.max(-85.05112878d, Math.min(85.05112878d, latitude)) * Math.PI / 180.0d);
        out.x = (int) ((longitude + 180.0d) / 360.0d * size);
        out.y = (int) ((0.5d - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * size);
    }

    public static DPoint pixelsToLatLong(long x, long y, int level) {
        double size = mapSize(level);
        double lon = x / size * 360.0d - 180.0d;
        double lat = 90.0d - 360.0d * Math.atan(Math.exp((y / size - 0.5d) * 2 * Math.PI)) / Math.PI;
        return new DPoint(lon, lat);
    }
}
