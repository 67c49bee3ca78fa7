package com.amap.api.col.device;

import android.view.View;

import com.amap.api.maps.model.BasePointOverlay;

public interface InfoWindowAdapter {
    View getInfoWindow(BasePointOverlay overlay);

    View getInfoContents(BasePointOverlay overlay);

    boolean isCustomInfoWindow();

    void updateInfoWindow(String title, String snippet);
}
