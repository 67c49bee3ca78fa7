// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        int best = 0;
        for (int i = 1; i < points.size(); i++) {
            if (AMapUtils.calculateLineDistance(points.get(i), point) < AMapUtils.calculateLineDistance(points.get(best), point)) {
                best = i;
            }
        }
        return new Pair<>(best, points.get(best));
    }
}
