// Stand-in for AMap's OfflineMapCity (not served): only the members this tree calls.
package com.amap.api.maps.offlinemap;

public class OfflineMapCity extends City {
    /** 6 is OfflineMapStatus.CHECKUPDATES: not downloaded. */
    private int state = 6;
    private long size = 0;

    public int getState() {
        return state;
    }

    public long getSize() {
        return size;
    }
}
