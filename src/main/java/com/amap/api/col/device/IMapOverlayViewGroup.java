package com.amap.api.col.device;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.autonavi.base.amap.api.mapcore.BaseOverlayImp;

public interface IMapOverlayViewGroup {
    void setFrameMode(Integer frameMode);

    void setFrameTextInfo(String text, Boolean visible, Integer frameMode);

    void setFrameLabelsEnabled(Boolean enabled);

    void setFrameVisible(Boolean visible);

    void setFrameGravity(Integer gravity);

    void setZoomControlEnabled(Boolean enabled);

    void setZoomControlLevel(Float level);

    void setZoomControlMode(Integer position);

    void setScaleEnabled(Boolean enabled);

    void clearLogo();

    void initWidgets();

    void setCompassEnabled(Boolean enabled);

    void setIndoorSwitchEnabled(Boolean enabled);

    void setMapType(Integer type);

    void refreshCompass();

    void setLabelsEnabled(boolean isLabelsEnabled);

    void showIndoorSwitch(Boolean enabled);

    void setLocationButtonVisible(Boolean visible);

    void destroyView();

    boolean isLogoReady();

    void hideInfoWindow();

    boolean isInfoWindowShown();

    boolean onInfoWindowTap(MotionEvent motionEvent);

    void redrawInfoWindow();

    void setInfoWindowAdapterManager(InfoWindowAdapter infoWindowAdapter);

    void showInfoWindow(BaseOverlayImp baseOverlayImp);

    void showInfoWindow(BasePointOverlay basePointOverlay);

    float getZoomScale(int distance);

    Point getLogoOrigin();

    LogoView getLogoView();

    View asView();

    AuxiliaryView getAuxiliaryView();

    void onCameraChanged(CameraPosition cameraPosition);

    void drawInfoWindow(Canvas canvas);

    void setMyLocationEnabled(Boolean enabled);

    IndoorSwitchView getIndoorSwitchView();

    void setIndoorSwitchListener(IndoorSwitchView.IndoorSwitchListener listener);

    void setFrameAlpha(Integer type, Float alpha);
}
