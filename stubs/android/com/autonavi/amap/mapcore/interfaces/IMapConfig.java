// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.amap.mapcore.interfaces;

public interface IMapConfig {
    int getMapWidth();

    int getMapHeight();

    int getAnchorX();

    int getAnchorY();

    float getMapZoomScale();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    float getSZ();

    boolean isAbroadEnable();

    int getAbroadState();

    boolean isTerrainEnable();
}
