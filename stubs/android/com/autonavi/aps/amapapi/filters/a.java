// Stand-in for AMap's GPS jump filter (com.autonavi.aps.amapapi.filters.a) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.filters;

import com.amap.api.location.AMapLocation;

public final class a {
    /** Faster than this (m/s) between two fixes is taken as a jump. */
    private static final float MAX_SPEED = 100.0F;

    private AMapLocation last;

    /** Forgets the last accepted fix. */
    public final void a() {
        last = null;
    }

    /** Returns the fix, or the last accepted one when the fix jumped too far too fast. */
    public final AMapLocation a(AMapLocation location) {
        if (last != null) {
            long seconds = Math.max(1L, (location.getTime() - last.getTime()) / 1000L);
            if (location.distanceTo(last) / seconds > MAX_SPEED) {
                return last;
            }
        }
        last = location;
        return location;
    }
}
