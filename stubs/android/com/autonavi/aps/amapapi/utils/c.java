// Stand-in for AMap's GPS time correction (com.autonavi.aps.amapapi.utils.c) (not served): only the members this tree calls.
package com.autonavi.aps.amapapi.utils;

public final class c {
    /** 1024 GPS weeks: receivers with the week rollover bug report times that far in the past. */
    private static final long ROLLOVER = 1024L * 7L * 24L * 3600L * 1000L;

    /** Moves a GPS time that lags the system time by whole rollovers back into the present. */
    public static long a(long gpsTime, long systemTime, int maxGapDays) {
        long maxGap = maxGapDays * 24L * 3600L * 1000L;
        if (gpsTime <= 0 || systemTime - gpsTime <= maxGap) {
            return gpsTime;
        }
        long corrected = gpsTime;
        while (systemTime - corrected > ROLLOVER / 2) {
            corrected += ROLLOVER;
        }
        return Math.abs(systemTime - corrected) <= maxGap ? corrected : gpsTime;
    }
}
