// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps.model;

public abstract class BasePointOverlay {
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract boolean isInfoWindowEnable();
}
