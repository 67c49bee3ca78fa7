package com.amap.api.col.device;

import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class ResponseLogger {
    public static void log(String response) {
        if (DebugConfig.debugEnabled) {
            Log.d("amap", response);
        }
    }

    public static int calculateDistance(List<LatLng> points) {
        float distance = 0;
        for (int i = 1; points != null && i < points.size(); i++) {
            distance += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        return (int) distance;
    }
}
