// Stand-in for AMap's location helpers (com.autonavi.aps.amapapi.utils.i) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;

public final class i {
    /** Wall clock time. */
    public static long a() {
        return System.currentTimeMillis();
    }

    /** Time since boot, for intervals. */
    public static long b() {
        return SystemClock.elapsedRealtime();
    }

    /** Whether the location has no error and real coordinates. */
    public static boolean a(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        if (lat == 0.0 && lng == 0.0) {
            return false;
        }
        return lat >= -90.0 && lat <= 90.0 && lng >= -180.0 && lng <= 180.0;
    }

    /** Whether the location comes from a mock provider. */
    public static boolean a(AMapLocation location, int usedSatellites) {
        return location != null && location.isMock();
    }

    /** Distance in metres between two locations. */
    public static float a(AMapLocation first, AMapLocation second) {
        return first.distanceTo(second);
    }

    public static boolean c(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Splits a source tag (access points separated by '#') into its entries. */
    public static ArrayList<String> b(String tag) {
        ArrayList<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(tag)) {
            return list;
        }
        for (String part : tag.split("#")) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part);
            }
        }
        return list;
    }

    /** Whether two source tags share at least half of their entries. */
    public static boolean a(String first, String second) {
        ArrayList<String> firstList = b(first);
        ArrayList<String> secondList = b(second);
        if (firstList.isEmpty() || secondList.isEmpty()) {
            return false;
        }
        int common = 0;
        for (String entry : firstList) {
            if (secondList.contains(entry)) {
                common++;
            }
        }
        return common * 2 >= Math.min(firstList.size(), secondList.size());
    }
}
