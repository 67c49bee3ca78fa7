// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public boolean isMyLocationButtonEnabled() {
        return false;
    }

    public boolean isLogoEnable() {
        return true;
    }
}
