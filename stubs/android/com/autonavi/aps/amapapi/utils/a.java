// Stand-in for AMap's location settings (com.autonavi.aps.amapapi.utils.a) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

public final class a {
    /** Navigation locations from AMapNavi are not used: no navigation SDK is present. */
    public static boolean j() {
        return false;
    }

    /** GPS time correction is off: the device clock is taken as it is. */
    public static boolean r() {
        return false;
    }

    /** Largest gap in days between GPS time and system time that needs no correction. */
    public static int s() {
        return 7;
    }
}
