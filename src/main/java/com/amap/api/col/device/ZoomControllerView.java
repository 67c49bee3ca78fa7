/*
 * Builds the map's zoom-in and zoom-out buttons as two image views stacked vertically, and drives
 * the map through the IAMapDelegate. The constructor loads six button images from assets and keeps
 * both each raw bitmap and its copy scaled by BitmapScale.scale, because destroy recycles both
 * sets. When a button is touched it switches to its pressed image; on release it restores the
 * normal image and animates the camera by one zoom step. setZoomBitmap switches a button to its
 * unselected image at the map's zoom limit, setZoomPosition moves the control within its
 * MapOverlayViewGroup, and setControlVisible shows or hides it. Errors in the constructor, the
 * touch handlers, destroy and the two setters are logged or printed and then swallowed.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

final class ZoomControllerView extends LinearLayout {
	/**
	 * Scaled images shown on the buttons. Selected is the normal state, unselected marks a button
	 * at its zoom limit, and pressed is shown while the button is touched.
	 */
	private Bitmap zoomInSelectedBitmap;
	private Bitmap zoomInUnselectedBitmap;
	private Bitmap zoomOutSelectedBitmap;
	private Bitmap zoomOutUnselectedBitmap;
	/**
	 * Raw asset bitmaps, kept only so destroy can recycle them together with the scaled copies.
	 */
	private Bitmap zoomInSelectedRaw;
	private Bitmap zoomInUnselectedRaw;
	private Bitmap zoomOutSelectedRaw;
	private Bitmap zoomOutUnselectedRaw;
	private ImageView zoomInView;
	private ImageView zoomOutView;
	private IAMapDelegate mapDelegate;
	private Bitmap zoomInPressedRaw;
	private Bitmap zoomInPressedBitmap;
	private Bitmap zoomOutPressedRaw;
	private Bitmap zoomOutPressedBitmap;

	public ZoomControllerView(Context context,IAMapDelegate map) {
		super(context);
		mapDelegate = map;
		try {
			zoomInSelectedRaw = MapUtil
					.fromAsset(context, "zoomin_selected.png");
			zoomInSelectedBitmap = MapUtil.scaleBitmap(zoomInSelectedRaw,
					BitmapScale.scale);
			zoomInUnselectedRaw = MapUtil.fromAsset(context,
					"zoomin_unselected.png");
			zoomInUnselectedBitmap = MapUtil.scaleBitmap(zoomInUnselectedRaw,
					BitmapScale.scale);
			zoomOutSelectedRaw = MapUtil.fromAsset(context,
					"zoomout_selected.png");
			zoomOutSelectedBitmap = MapUtil.scaleBitmap(zoomOutSelectedRaw,
					BitmapScale.scale);
			zoomOutUnselectedRaw = MapUtil.fromAsset(context,
					"zoomout_unselected.png");
			zoomOutUnselectedBitmap = MapUtil.scaleBitmap(zoomOutUnselectedRaw,
					BitmapScale.scale);
			zoomInPressedRaw = MapUtil.fromAsset(context,
					"zoomin_pressed.png");
			zoomInPressedBitmap = MapUtil.scaleBitmap(zoomInPressedRaw,
					BitmapScale.scale);
			zoomOutPressedRaw = MapUtil.fromAsset(context,
					"zoomout_pressed.png");
			zoomOutPressedBitmap = MapUtil.scaleBitmap(zoomOutPressedRaw,
					BitmapScale.scale);

			zoomInView = new ImageView(context);
			zoomInView.setImageBitmap(zoomInSelectedBitmap);
			// Because the view is clickable, its own touch handling accepts ACTION_DOWN even
			// though the listener returns false. That is why the later ACTION_UP, which triggers
			// the zoom, is delivered.
			zoomInView.setClickable(true);
			zoomOutView = new ImageView(context);
			zoomOutView.setImageBitmap(zoomOutSelectedBitmap);
			zoomOutView.setClickable(true);
			zoomInView.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						// At the maximum zoom, or before the map has loaded, the touch is ignored:
						// the image stays the same and no camera update is sent.
						if (mapDelegate.getZoomLevel() >= mapDelegate
								.getMaxZoomLevel()) {
							return false;
						}
						if (!mapDelegate.isMaploaded()) {
							return false;
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							zoomInView.setImageBitmap(zoomInPressedBitmap);
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							zoomInView.setImageBitmap(zoomInSelectedBitmap);
							try {
								// Zooming happens only on ACTION_UP, so a gesture that ends in
								// ACTION_CANCEL does not zoom.
								mapDelegate.animateCamera(MapZoomUpdates
										.zoomIn());

							} catch (RemoteException e) {
								ErrorLogger2.log(e, "ZoomControllerView",
										"zoomin ontouch");
								e.printStackTrace();
							}
						}
					} catch (Throwable e) {
						e.printStackTrace();
					}
					// Returning false leaves the event to the view's own handling instead of
					// consuming it here.
					return false;
				}

			});

			zoomOutView.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						if (mapDelegate.getZoomLevel() <= mapDelegate
								.getMinZoomLevel()) {
							return false;
						}

						if (!mapDelegate.isMaploaded()) {
							return false;
						}
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							zoomOutView.setImageBitmap(zoomOutPressedBitmap);
						} else if (event.getAction() == MotionEvent.ACTION_UP) {
							zoomOutView.setImageBitmap(zoomOutSelectedBitmap);
							// Unlike the zoom-in handler, a RemoteException here falls to the
							// outer catch, which logs it under the zoomout tag.
							mapDelegate.animateCamera(MapZoomUpdates.zoomOut());
						}
					} catch (Throwable e) {
						ErrorLogger2.log(e, "ZoomControllerView",
								"zoomout ontouch");
						e.printStackTrace();
					}
					return false;
				}
			});

			zoomInView.setPadding(0, 0, 20, -2);
			zoomOutView.setPadding(0, 0, 20, 20);
			this.setOrientation(LinearLayout.VERTICAL);
			this.addView(zoomInView);
			this.addView(zoomOutView);
		} catch (Throwable e) {
			ErrorLogger2.log(e, "ZoomControllerView", "create");
			e.printStackTrace();
		}

	}
	public final void destroy() {
		try {
			// Views are detached before their bitmaps are recycled, so no attached button is still
			// showing a bitmap while it is recycled.
			this.removeAllViews();
			MapUtil.recycleBitmap(zoomInSelectedBitmap);
			MapUtil.recycleBitmap(zoomInUnselectedBitmap);
			MapUtil.recycleBitmap(zoomOutSelectedBitmap);
			MapUtil.recycleBitmap(zoomOutUnselectedBitmap);
			MapUtil.recycleBitmap(zoomInPressedBitmap);
			MapUtil.recycleBitmap(zoomOutPressedBitmap);
			zoomInSelectedBitmap = null;
			zoomInUnselectedBitmap = null;
			zoomOutSelectedBitmap = null;
			zoomOutUnselectedBitmap = null;
			zoomInPressedBitmap = null;
			zoomOutPressedBitmap = null;
			// Raw bitmaps can be null if loading stopped partway through the constructor, hence
			// these checks.
			if (zoomInSelectedRaw != null) {
				MapUtil.recycleBitmap(zoomInSelectedRaw);
				zoomInSelectedRaw = null;
			}
			if (zoomInUnselectedRaw != null) {
				MapUtil.recycleBitmap(zoomInUnselectedRaw);
				zoomInUnselectedRaw = null;
			}
			if (zoomOutSelectedRaw != null) {
				MapUtil.recycleBitmap(zoomOutSelectedRaw);
				zoomOutSelectedRaw = null;
			}
			if (zoomOutUnselectedRaw != null) {
				MapUtil.recycleBitmap(zoomOutUnselectedRaw);
				zoomOutUnselectedRaw = null;
			}
			if (zoomInPressedRaw != null) {
				MapUtil.recycleBitmap(zoomInPressedRaw);
				zoomInPressedRaw = null;
			}
			if (zoomOutPressedRaw != null) {
				MapUtil.recycleBitmap(zoomOutPressedRaw);
				zoomOutPressedRaw = null;
			}
			zoomInView = null;
			zoomOutView = null;
		} catch (Throwable e) {
			ErrorLogger2.log(e, "ZoomControllerView", "destory");
			e.printStackTrace();
		}
	}


	public final void setZoomBitmap(float zoom) {
		try {
			// Strictly between the limits, both buttons show their normal image. With limits 3 and
			// 20, zoom 20 switches zoom-in to unselected and zoom 3 switches zoom-out to
			// unselected. A zoom outside the range that equals neither limit leaves both images as
			// they were.
			if (zoom < mapDelegate.getMaxZoomLevel()
					&& zoom > mapDelegate.getMinZoomLevel()) {
				zoomInView.setImageBitmap(zoomInSelectedBitmap);
				zoomOutView.setImageBitmap(zoomOutSelectedBitmap);
			} else {
				if (zoom == mapDelegate.getMinZoomLevel()) {
					zoomOutView.setImageBitmap(zoomOutUnselectedBitmap);
					zoomInView.setImageBitmap(zoomInSelectedBitmap);
				} else if (zoom == mapDelegate.getMaxZoomLevel()) {
					zoomInView.setImageBitmap(zoomInUnselectedBitmap);
					zoomOutView.setImageBitmap(zoomOutSelectedBitmap);
				}
			}
		} catch (Throwable e) {
			ErrorLogger2.log(e, "ZoomControllerView", "setZoomBitmap");
			e.printStackTrace();
		}

	}

	public final void setZoomPosition(int position) {
		try {
			// The cast fails for any params type other than MapOverlayViewGroup.MapLayoutParams,
			// and that failure is only logged.
			MapOverlayViewGroup.MapLayoutParams mp = (MapOverlayViewGroup.MapLayoutParams) this.getLayoutParams();
			// 1: vertically centered, 2: at the bottom
			if (position == 1) {
				mp.gravity = Gravity.CENTER_VERTICAL;
			} else if (position == 2) {
				mp.gravity = Gravity.BOTTOM;
			}
			// Any other position value keeps the current gravity. The params are reapplied so the
			// parent lays the control out again.
			this.setLayoutParams(mp);
		} catch (Throwable e) {
			ErrorLogger2.log(e, "ZoomControllerView", "setZoomPosition");
			e.printStackTrace();
		}

	}

	public final void setControlVisible(boolean isVisible){
		if(isVisible){
			this.setVisibility(View.VISIBLE);
		}else{
			// GONE rather than INVISIBLE, so the hidden control takes no space in the layout.
			this.setVisibility(View.GONE);
		}
	}

}
