// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.amap.mapcore;

import android.graphics.PointF;

public class FPoint extends PointF {
    public FPoint() {
    }

    public FPoint(float x, float y) {
        super(x, y);
    }

    public static FPoint obtain() {
        return new FPoint();
    }

    public static FPoint obtain(float x, float y) {
        return new FPoint(x, y);
    }

    public void recycle() {
    }
}
