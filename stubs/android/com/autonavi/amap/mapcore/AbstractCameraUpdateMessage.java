// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.amap.mapcore;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class AbstractCameraUpdateMessage {
    public LatLngBounds bounds;
    public LatLng target;
    public float zoom;
    public float amount;
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
}
