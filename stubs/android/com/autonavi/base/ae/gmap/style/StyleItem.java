// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.ae.gmap.style;

public class StyleItem {
    public boolean isValid() {
        return true;
    }
}
