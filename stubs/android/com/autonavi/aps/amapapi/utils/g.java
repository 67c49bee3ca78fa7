// Stand-in for AMap's location statistics (com.autonavi.aps.amapapi.utils.g) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

import android.content.Context;

/** The SDK reports these events to AMap; no statistics are sent here. */
public final class g {
    public static void a(Context context, long timeUsed, boolean inChina) {
    }

    public static void a(String name, int code) {
    }

    public static void a(long gpsTime, long systemTime) {
    }

    public static void a(String key, String value) {
    }
}
