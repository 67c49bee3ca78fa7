// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.amap.api.mapcore;

public interface IGLMapState {
    float getMapZoomer();

    float calculateMapZoomer(int width, int height, int x, int y, int level);
}
