// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps.interfaces;

import com.autonavi.base.amap.mapcore.FPoint;

public interface IGlOverlayLayer {
    Object getNativeProperties(String id, String name, Object[] args);

    boolean checkInBounds(String id);

    void getMarkerInfoWindowOffset(String id, FPoint point);

    void getOverlayScreenPos(String id, FPoint point);
}
