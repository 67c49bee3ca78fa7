// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.ae.gmap;

import com.autonavi.amap.api.mapcore.IGLMapState;

public class GLMapState implements IGLMapState {
    private float mapZoomer = 10.0f;

    @Override
    public float getMapZoomer() {
        return mapZoomer;
    }

    @Override
    public float calculateMapZoomer(int width, int height, int x, int y, int level) {
        return mapZoomer;
    }
}
