package com.amap.api.col.device;

import android.location.Location;

public final class LocationInfo {
    public long time;
    public long gpsTime;
    public double latitude;
    public double longitude;
    public double altitude;
    public float speed;
    public float accuracy;
    public float bearing;
    public byte provider;

    public final float distanceTo(LocationInfo other) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, result);
        return result[0];
    }
}
