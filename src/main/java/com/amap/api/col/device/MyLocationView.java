/*
 * A location button built from one image view that shows a selected, pressed or unselected icon.
 * Each icon is loaded from assets and scaled by BitmapScale.scale. Touches act only while
 * setLocationSelected(true) is in effect. Pressing shows the pressed image. Lifting restores the
 * selected image and enables my-location on the map delegate; if a location is known, it also
 * shows the overlay and moves the camera there at the current zoom. recycle releases all six
 * bitmaps.
 */
package com.amap.api.col.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.model.LatLng;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class MyLocationView extends LinearLayout {
    /**
     * 是否处于定位选中状态
     */
    boolean locationSelected = false;
    /**
     * 原始选中图
     */
    Bitmap selectedSource;
    /**
     * 缩放后的选中图
     */
    Bitmap selectedBitmap;
    /**
     * 原始按压图
     */
    Bitmap pressedSource;
    /**
     * 缩放后的按压图
     */
    Bitmap pressedBitmap;
    /**
     * 原始正常图
     */
    Bitmap unselectedSource;
    /**
     * 缩放后的正常图
     */
    Bitmap unselectedBitmap;

    /**
     * 地图接口
     */
    IAMapDelegate mapDelegate;
    /**
     * 图片容器
     */
    ImageView imageView;


    @SuppressLint("ClickableViewAccessibility")
    public MyLocationView(Context context, IAMapDelegate mapDelegate) {
        super(context);
        this.mapDelegate = mapDelegate;
        try {
            // Each icon is kept both as loaded and as scaled. Only the scaled copies are shown,
            // and recycle releases both sets.
            this.selectedSource = MapUtil.fromAsset(context, "location_selected.png");
            this.selectedBitmap = MapUtil.scaleBitmap(this.selectedSource, BitmapScale.scale);
            this.pressedSource = MapUtil.fromAsset(context, "location_pressed.png");
            this.pressedBitmap = MapUtil.scaleBitmap(this.pressedSource, BitmapScale.scale);
            this.unselectedSource = MapUtil.fromAsset(context, "location_unselected.png");
            this.unselectedBitmap = MapUtil.scaleBitmap(this.unselectedSource, BitmapScale.scale);
            this.imageView = new ImageView(context);
            // The selected image is shown at first even though locationSelected starts false,
            // until setLocationSelected is called.
            this.imageView.setImageBitmap(this.selectedBitmap);
            // Clickable matters because the listener returns false. The ImageView's own touch
            // handling then consumes ACTION_DOWN, and that keeps the later ACTION_UP coming to
            // this listener.
            this.imageView.setClickable(true);
            this.imageView.setPadding(0, 20, 20, 0);
            this.imageView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // While not selected, touches leave the image unchanged and are passed on.
                    if (!locationSelected) {
                        return false;
                    }
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        imageView.setImageBitmap(pressedBitmap);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        try {
                            imageView.setImageBitmap(selectedBitmap);
                            // The layer is enabled before the location is read, so it is on even
                            // when getMyLocation returns null and the method returns early.
                            MyLocationView.this.mapDelegate.setMyLocationEnabled(true);
                            Location location = MyLocationView.this.mapDelegate.getMyLocation();
                            if (location == null) {
                                return false;
                            }
                            LatLng myLocation = new LatLng(location.getLatitude(),
                                    location.getLongitude());
                            MyLocationView.this.mapDelegate.showMyLocationOverlay(location);
                            // The camera keeps the current zoom and only recenters on the
                            // location.
                            MyLocationView.this.mapDelegate
                                    .moveCamera(MapZoomUpdates.newLatLngZoom(myLocation,
                                            MyLocationView.this.mapDelegate.getZoomLevel()));
                        } catch (Throwable e) {
                            ErrorLogger2.logException(e, "LocationView", "onTouch");
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });

            // If any loading step above throws, the rest is skipped and the image view may never
            // be added.
            addView(this.imageView);
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "LocationView", "create");
            e.printStackTrace();
        }
    }

    /**
     * 销毁时须调用
     */
    public final void recycle() {
        try {
            // Views are removed first so the image view no longer displays bitmaps that are about
            // to be recycled.
            removeAllViews();
            if (null != selectedBitmap) {
                MapUtil.recycleBitmap(selectedBitmap);
            }
            if (null != pressedBitmap) {
                MapUtil.recycleBitmap(pressedBitmap);
            }
            if (null != unselectedBitmap) {
                MapUtil.recycleBitmap(unselectedBitmap);
            }
            selectedBitmap = null;
            pressedBitmap = null;
            unselectedBitmap = null;
            if (null != selectedSource) {
                MapUtil.recycleBitmap(selectedSource);
                selectedSource = null;
            }
            if (null != pressedSource) {
                MapUtil.recycleBitmap(pressedSource);
                pressedSource = null;
            }
            if (null != unselectedSource) {
                MapUtil.recycleBitmap(unselectedSource);
                unselectedSource = null;
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "LocationView", "destroy");
            e.printStackTrace();
        }
    }

    /**
     * @param enable 是否处于定位选中状态
     */
    public final void setLocationSelected(boolean enable) {
        // The flag is stored before the image changes, and the touch listener reads it on every
        // event.
        this.locationSelected = enable;
        try {
            if (this.locationSelected) {
                imageView.setImageBitmap(selectedBitmap);
            } else {
                imageView.setImageBitmap(unselectedBitmap);
            }
            imageView.invalidate();
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "LocationView", "showSelect");
            e.printStackTrace();
        }
    }
}
