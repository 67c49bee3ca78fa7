package com.amap.api.col.device;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

public final class MapZoomUpdates {
    private static AbstractCameraUpdateMessage zoomBy(float amount) {
        AbstractCameraUpdateMessage message = new AbstractCameraUpdateMessage();
        message.amount = amount;
        return message;
    }

    public static AbstractCameraUpdateMessage zoomIn() {
        return zoomBy(1.0f);
    }

    public static AbstractCameraUpdateMessage zoomOut() {
        return zoomBy(-1.0f);
    }

    public static AbstractCameraUpdateMessage newLatLngZoom(LatLng target, float zoom) {
        AbstractCameraUpdateMessage message = new AbstractCameraUpdateMessage();
        message.target = target;
        message.zoom = zoom;
        return message;
    }
}
