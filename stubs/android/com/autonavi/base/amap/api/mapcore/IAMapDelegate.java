// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.amap.api.mapcore;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.amap.api.maps.UiSettings;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.ae.gmap.listener.AMapWidgetListener;
import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    View getGLMapView();

    void changeSize(int width, int height);

    Point getWaterMarkerPositon();

    void setMapWidgetListener(AMapWidgetListener listener);

    UiSettings getUiSettings();

    MapConfig getMapConfig();

    GLMapState getMapProjection();

    GLMapEngine getGLMapEngine();

    boolean canShowIndoorSwitch();

    Handler getMainHandler();

    int getMaskLayerType();

    void animateCamera(AbstractCameraUpdateMessage update) throws RemoteException;

    void moveCamera(AbstractCameraUpdateMessage update);

    float getPreciseLevel(int engineId);

    void getGeoCenter(int engineId, IPoint point);

    float getMapZoomScale();

    float getZoomLevel();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    boolean isMaploaded();

    Location getMyLocation();

    void setMyLocationEnabled(boolean enabled);

    void showMyLocationOverlay(Location location);
}
