// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps.model;

public final class Marker extends BasePointOverlay {
    private static int count = 0;
    private final String id = "Marker" + (count++);

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public boolean isInfoWindowEnable() {
        return true;
    }
}
