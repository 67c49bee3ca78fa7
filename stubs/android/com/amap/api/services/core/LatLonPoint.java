// Stand-in for the AMap search SDK (com.amap.api.services), not served: POI search is an HTTP GET to the system property app.amap.search.url, answered as JSON {"pois":[PoiItem fields]}.
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
