// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps.model;

public final class CircleHoleOptions extends BaseHoleOptions {
    private LatLng center;
    private double radius;

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
