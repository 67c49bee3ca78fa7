// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.amap.mapcore;

import com.autonavi.amap.mapcore.interfaces.IMapConfig;

public class MapConfig implements IMapConfig {
    private int mapWidth;
    private int mapHeight;
    private float zoom = 10.0f;

    @Override
    public int getMapWidth() {
        return mapWidth;
    }

    @Override
    public int getMapHeight() {
        return mapHeight;
    }

    @Override
    public int getAnchorX() {
        return mapWidth / 2;
    }

    @Override
    public int getAnchorY() {
        return mapHeight / 2;
    }

    @Override
    public float getMapZoomScale() {
        return 1.0f;
    }

    @Override
    public float getMaxZoomLevel() {
        return 20.0f;
    }

    @Override
    public float getMinZoomLevel() {
        return 3.0f;
    }

    @Override
    public float getSZ() {
        return zoom;
    }

    @Override
    public boolean isAbroadEnable() {
        return false;
    }

    @Override
    public int getAbroadState() {
        return 1;
    }

    @Override
    public boolean isTerrainEnable() {
        return false;
    }
}
