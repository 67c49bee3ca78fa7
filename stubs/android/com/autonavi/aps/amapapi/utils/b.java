// Stand-in for AMap's location helpers (com.autonavi.aps.amapapi.utils.b) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;

public final class b {
    /** Logs an error; the SDK would upload it, nothing is uploaded here. */
    public static void a(Throwable t, String className, String method) {
        Log.w("AMapLocation", className + "." + method, t);
    }

    /** Whether the point lies in China's bounding box, where GCJ-02 applies. */
    public static boolean a(double latitude, double longitude) {
        return latitude >= 0.8293 && latitude <= 55.8271 && longitude >= 72.004 && longitude <= 137.8347;
    }

    /** Copies the address of the network location onto the GPS location. */
    public static void a(AMapLocation gpsLocation, AMapLocation geoLocation) {
        if (gpsLocation == null || geoLocation == null) {
            return;
        }
        gpsLocation.setCountry(geoLocation.getCountry());
        gpsLocation.setProvince(geoLocation.getProvince());
        gpsLocation.setCity(geoLocation.getCity());
        gpsLocation.setDistrict(geoLocation.getDistrict());
        gpsLocation.setStreet(geoLocation.getStreet());
        gpsLocation.setAddress(geoLocation.getAddress());
        gpsLocation.setAdCode(geoLocation.getAdCode());
        gpsLocation.setCityCode(geoLocation.getCityCode());
    }
}
