// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.ae.gmap;

public class GLMapEngine {
    public int getEngineIDWithType(int type) {
        return type;
    }
}
