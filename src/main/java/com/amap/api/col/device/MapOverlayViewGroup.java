/*
 * Hosts the map's GL surface and an auxiliary view, then lays out the on-map widgets (logo, scale,
 * indoor switch, zoom controls, location button, compass) and a single info window for the
 * selected overlay. The widgets are created only by initWidgets(). Setter calls that arrive
 * earlier are queued in pendingCalls and replayed once the widgets exist. The info window view
 * comes from the InfoWindowAdapter and is cached until showInfoWindow marks it changed.
 * redrawInfoWindow then attaches it with MapLayoutParams anchored at the overlay's screen
 * position, and onLayout places each child according to its params type.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.ae.gmap.listener.AMapWidgetListener;
import com.autonavi.base.amap.api.mapcore.BaseOverlayImp;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;
import com.autonavi.base.amap.mapcore.FPoint;
import com.autonavi.base.amap.mapcore.MapConfig;

public final class MapOverlayViewGroup extends ViewGroup implements IMapOverlayViewGroup {

	private LogoView logoView;
	private MyLocationView locationView;
	private CompassView compassView;
	private IndoorSwitchView indoorSwitchView;
	private ZoomControllerView zoomControllerView;
	/**
	 * The info window currently added as a child, or null; drawInfoWindow paints its drawing
	 * cache.
	 */
	private View infoWindowView;
	/**
	 * Overlay whose info window is shown; redrawInfoWindow and hideInfoWindow address it in the
	 * overlay layer by its id.
	 */
	private BasePointOverlay infoWindowOverlay;
	/**
	 * Set by showInfoWindow so the next getInfoWindowView asks the adapter for a new view instead
	 * of reusing cachedInfoWindowView.
	 */
	private boolean infoWindowChanged;
	private View cachedInfoWindowView;
	InfoWindowAdapter infoWindowAdapter;
	private ScaleView scaleView;
	/**
	 * Loaded from assets on first use and applied to adapter views that have no background of
	 * their own.
	 */
	private Drawable infoWindowBackground = null;
	private boolean infoWindowRedrawEnabled = true;
	// while set, the widget views are only created by initWidgets()
	private boolean deferredInit = true;
	/**
	 * Kept so a logo created later by initChildViews starts with the last value passed to
	 * setLabelsEnabled.
	 */
	private boolean labelsEnabled = true;
	private IGlOverlayLayer overlayLayer;
	private IAMapDelegate mapDelegate;
	private Context context;
	// calls made before the widget views exist, replayed by initWidgets()
	DelayedCallQueue pendingCalls;
	private AuxiliaryView auxiliaryView;

	public MapOverlayViewGroup(Context context, IAMapDelegate aMapDelegate,
			IGlOverlayLayer iGlOverlayLayer) {
		super(context);
		try {
			this.overlayLayer = iGlOverlayLayer;
			this.mapDelegate = aMapDelegate;
			this.context = context;
			// The queue must exist before any setter runs, since every setter falls back to it
			// while its widget is null.
			this.pendingCalls = new DelayedCallQueue();
			auxiliaryView = new AuxiliaryView(context);
			// The GL map view, when present, takes index 0 so the auxiliary view and all later
			// children are stacked above it.
			int index = 0;
			LayoutParams params = new android.view.ViewGroup.LayoutParams(-1, -1);
			if (this.mapDelegate.getGLMapView() != null) {
				addView(this.mapDelegate.getGLMapView(), index, params);
				index = 1;
			}
			addView(this.auxiliaryView, index, params);
			if (!deferredInit) {
				initChildViews(context);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			MapUtil.reportException(throwable);
		}
	}

	/**
	 * Both branches do the same work. If the overlay changed, the adapter's getInfoWindow is tried
	 * first, then getInfoContents, and the result is cached. Otherwise the cached view is reused.
	 * If no view results, only a custom adapter gets another getInfoWindow call; otherwise null is
	 * returned and the caller treats that as "nothing to show". Exceptions from loading or from
	 * the adapter are logged, and the view reached so far is returned.
	 */
	private View getInfoWindowView(BasePointOverlay basePointOverlay) throws RemoteException {
		View view = null;
		if (!(basePointOverlay instanceof Marker)) {
			try {
				if (infoWindowBackground == null) {
					infoWindowBackground = AssetDrawableLoader
							.loadDrawable(context, "infowindow_bg.9.png");
				}
			} catch (Throwable e) {
				ErrorLogger2
						.logError(e, "MapOverlayViewGroup",
								"showInfoWindow decodeDrawableFromAsset");
				e.printStackTrace();
			}
			try {
				// The adapter is asked only once per showInfoWindow; later redraws on camera moves
				// reuse the same view object.
				if (infoWindowChanged) {
					view = infoWindowAdapter.getInfoWindow(basePointOverlay);
					if (view == null) {
						view = infoWindowAdapter.getInfoContents(basePointOverlay);
					}
					cachedInfoWindowView = view;
					infoWindowChanged = false;
				} else {
					view = cachedInfoWindowView;
				}
				if (view == null) {
					if (infoWindowAdapter.isCustomInfoWindow()) {
						view = infoWindowAdapter.getInfoWindow(basePointOverlay);
					} else {
						return null;
					}
				}
				// A view that brings its own background keeps it; only bare views get the default
				// bubble drawable.
				if (view.getBackground() == null) {
					view.setBackground(infoWindowBackground);
				}
			} catch (Throwable e) {
				ErrorLogger2.logError(e, "MapOverlayViewGroup",
						"getInfoWindow or getInfoContents");
				e.printStackTrace();
			}
		} else {
			try {
				if (infoWindowBackground == null) {
					infoWindowBackground = AssetDrawableLoader.loadDrawable(
							context, "infowindow_bg.9.png");
				}
			} catch (Throwable e) {
				ErrorLogger2
						.logError(e, "MapOverlayViewGroup",
								"showInfoWindow decodeDrawableFromAsset");
				e.printStackTrace();
			}
			try {
				if (infoWindowChanged) {
					view = infoWindowAdapter.getInfoWindow(basePointOverlay);
					if (view == null) {
						view = infoWindowAdapter.getInfoContents(basePointOverlay);
					}
					cachedInfoWindowView = view;
					infoWindowChanged = false;
				} else {
					view = cachedInfoWindowView;
				}
				if (view == null) {
					if (infoWindowAdapter.isCustomInfoWindow()) {
						view = infoWindowAdapter.getInfoWindow(basePointOverlay);
					} else {
						return null;
					}
				}
				if (view != null) {
					if (view.getBackground() == null) {
						view.setBackground(infoWindowBackground);
					}
				}
			} catch (Throwable e) {
				ErrorLogger2.logError(e, "MapOverlayViewGroup",
						"getInfoWindow or getInfoContents");
				e.printStackTrace();
			}
		}
		return view;
	}

	/**
	 * Replaces the attached info window with startView, positioned at anchor plus offset. Passing
	 * the view that is already attached does nothing, which keeps repeated redraws from removing
	 * and re-adding the same child.
	 */
	private void attachInfoWindow(View startView,
			int anchorX, int anchorY, int offsetX, int offsetY) throws RemoteException {
		if (startView == null) {
			return;
		}
		if (infoWindowView != null) {
			if (startView == infoWindowView) {
				return;
			}
			infoWindowView.clearFocus();
			removeView(infoWindowView);
		}
		infoWindowView = startView;
		android.view.ViewGroup.LayoutParams layoutParams = startView.getLayoutParams();
		// The drawing cache is what drawInfoWindow copies onto the map canvas, so it must be on
		// before the first draw.
		infoWindowView.setDrawingCacheEnabled(true);
		infoWindowView.setDrawingCacheQuality(0);
		int width = LayoutParams.WRAP_CONTENT;
		int height = LayoutParams.WRAP_CONTENT;
		if (layoutParams != null) {
			width = layoutParams.width;
			height = layoutParams.height;
		}
		// BOTTOM|CENTER is 0x51: masked with 7 it gives 1 (centered horizontally), and masked with
		// 0x70 it gives 0x50 (bottom). The window's bottom-center therefore sits on the anchor
		// point.
		MapLayoutParams mapLayoutParams = new MapLayoutParams(width, height,
				anchorX, anchorY, offsetX, offsetY,
				Gravity.BOTTOM | Gravity.CENTER);
		addView(infoWindowView, mapLayoutParams);
	}

	/**
	 * Builds the widget views and adds them in a fixed order. Logo and scale fill the parent, the
	 * indoor switch wraps its content, and the zoom controls, location button and compass get
	 * MapLayoutParams so that layoutByParams places them in their corners. It also registers the
	 * widget listener with the delegate.
	 */
	private void initChildViews(Context context) {
		this.logoView = new LogoView(context);
		// Applies any setLabelsEnabled value received before this view existed, since that setter
		// is not queued.
		this.logoView.setLabelsEnabled(labelsEnabled);
		this.scaleView = new ScaleView(context, mapDelegate);
		this.indoorSwitchView = new IndoorSwitchView(context);
		this.zoomControllerView = new ZoomControllerView(context, mapDelegate);
		this.locationView = new MyLocationView(context, mapDelegate);
		this.compassView = new CompassView(context, mapDelegate);
		LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(-1, -1);
		addView(this.logoView, layoutParams);
		addView(this.scaleView, layoutParams);
		LayoutParams indoorSwitchParams = new android.view.ViewGroup.LayoutParams(
				-2, -2);
		addView(this.indoorSwitchView, indoorSwitchParams);
		MapLayoutParams zoomControlParams = new MapLayoutParams(new FPoint(0f, 0f), Gravity.BOTTOM | Gravity.LEFT);
		addView(this.zoomControllerView, zoomControlParams);
		MapLayoutParams locationParams = new MapLayoutParams(FPoint.obtain(0f, 0f), Gravity.BOTTOM | Gravity.LEFT);
		addView(this.locationView, locationParams);
		MapLayoutParams compassParams = new MapLayoutParams(FPoint.obtain(0f, 0f), Gravity.TOP | Gravity.LEFT);
		addView(this.compassView, compassParams);
		// The compass starts hidden; only setCompassEnabled or the compass view itself can make it
		// visible.
		this.compassView.setVisibility(View.GONE);
		// The listener may be called from outside the UI thread, so each update is posted to the
		// target view's queue. Null checks skip updates when that widget does not exist.
		AMapWidgetListener widgetListener = new AMapWidgetListener() {
			@Override
			public final void invalidateCompassView() {
				if (compassView == null) {
					return;
				}
				compassView.post(new Runnable() {
					@Override
					public final void run() {
						compassView.refresh();
					}
				});
			}

			@Override
			public final void invalidateScaleView() {
				if (scaleView == null) {
					return;
				}
				scaleView.post(new Runnable() {
					@Override
					public final void run() {
						scaleView.updateScale();
					}
				});
			}

			@Override
			public final void invalidateZoomController(final float f) {
				if (zoomControllerView == null) {
					return;
				}
				zoomControllerView.post(new Runnable() {
					@Override
					public final void run() {
						zoomControllerView.setZoomBitmap(f);
					}
				});
			}

			@Override
			public final void setFrontViewVisibility(boolean flag) {
			}
		};
		this.mapDelegate.setMapWidgetListener(widgetListener);
		try {
			// The location button stays visible unless the delegate's UI settings disable it;
			// failures here are only logged.
			if (!this.mapDelegate.getUiSettings().isMyLocationButtonEnabled()) {
				this.locationView.setVisibility(View.GONE);
			}
		} catch (Throwable e) {
			ErrorLogger2
					.logError(e, "AMapDelegateImpGLSurfaceView", "locationView gone");
			e.printStackTrace();
		}
	}

	/**
	 * Converts a reference point plus gravity into the child's top-left corner and lays it out.
	 * Example: a 200x100 view at (500,300) with BOTTOM|CENTER gets x = 500-100 = 400 and y =
	 * 300-100 = 200, giving bounds (400,200,600,300). Vertical value 16 (CENTER_VERTICAL) halves y
	 * before centering the view on it.
	 */
	private void layoutChild(View view, int measuredWidth,
			int measuredHeight, int x, int y, int gravity) {
		int horizontalGravity = gravity & 7;
		int verticalGravity = gravity & 0x70;
		if (horizontalGravity == 5) {
			x -= measuredWidth;
		} else if (horizontalGravity == 1) {
			x -= measuredWidth / 2;
		}
		if (verticalGravity == 80) {
			y -= measuredHeight;
		} else if (verticalGravity == 17) {
			y -= measuredHeight / 2;
		} else if (verticalGravity == 16) {
			y = y / 2 - measuredHeight / 2;
		}
		view.layout(x, y, x + measuredWidth, y + measuredHeight);
		// The GL surface's size is forwarded to the map delegate so rendering matches the laid-out
		// size.
		if (view instanceof IGLSurfaceView) {
			this.mapDelegate.changeSize(measuredWidth, measuredHeight);
		}
	}

	/**
	 * Lays out children without MapLayoutParams at the top-left corner. The indoor switch is the
	 * exception: it sits 20 px from the left, with its bottom 80 px above the y of the delegate's
	 * watermark position.
	 */
	private void layoutOtherChild(View view,
			ViewGroup.LayoutParams layoutParams) {
		int[] size = new int[2];
		measureChild(view, layoutParams.width, layoutParams.height, size);
		if (view instanceof IndoorSwitchView) {
			layoutChild(view, size[0], size[1], 20, this.mapDelegate
					.getWaterMarkerPositon().y - 80 - size[1],
					Gravity.LEFT | Gravity.TOP);
		} else {
			layoutChild(view, size[0], size[1], 0, 0, Gravity.LEFT
					| Gravity.TOP);
		}
	}


	/**
	 * Writes the child's width and height into size[0] and size[1]. WRAP_CONTENT (-2) takes the
	 * child's own measured size, MATCH_PARENT (-1) takes this group's measured size, and any other
	 * value is used as an exact pixel size. For example, width -2 with a child measuring 120 gives
	 * 120, while width 300 gives 300.
	 */
	private void measureChild(View view, int width, int height, int[] size) {
		if (view instanceof ListView) {
			View pView = (View) view.getParent();
			if (pView != null) {
				size[0] = pView.getWidth();
				size[1] = pView.getHeight();
			}
		}
		if (width <= 0 || height <= 0) {
			// Any non-positive dimension triggers measure(0, 0), an unspecified spec, so
			// getMeasuredWidth/Height below hold the child's natural size.
			view.measure(0, 0);
		}
		if (width == LayoutParams.WRAP_CONTENT) {
			size[0] = view.getMeasuredWidth();
		} else if (width == LayoutParams.MATCH_PARENT) {
			size[0] = this.getMeasuredWidth();
		} else {
			size[0] = width;
		}
		if (height == LayoutParams.WRAP_CONTENT) {
			size[1] = view.getMeasuredHeight();
		} else if (height == LayoutParams.MATCH_PARENT) {
			size[1] = this.getMeasuredHeight();
		} else {
			size[1] = height;
		}
	}


	/**
	 * Places children that carry MapLayoutParams. The zoom controls get reference point (width-w,
	 * height) with BOTTOM|LEFT, which puts them in the bottom-right corner. The location button
	 * gets (width-w, h) with BOTTOM|LEFT, so its top ends up at 0 in the top-right corner. The
	 * compass is pinned at (0,0). Any other child, such as the info window, goes to its anchor
	 * plus its offsets.
	 */
	private void layoutByParams(View view, MapLayoutParams mapLayoutParams) {
		int[] size = new int[2];
		measureChild(view, mapLayoutParams.width, mapLayoutParams.height, size);
		if (view instanceof ZoomControllerView) {
			layoutChild(view, size[0], size[1], getWidth()
					- size[0], getHeight(), mapLayoutParams.gravity);
		} else if (view instanceof MyLocationView) {
			layoutChild(view, size[0], size[1], getWidth() - size[0], size[1], mapLayoutParams.gravity);
		} else if (view instanceof CompassView) {
			layoutChild(view, size[0], size[1], 0, 0, mapLayoutParams.gravity);
		} else if (mapLayoutParams.anchor != null) {
			IPoint point = IPoint.obtain();
			MapConfig mapConfig = this.mapDelegate.getMapConfig();
			GLMapState projection = this.mapDelegate.getMapProjection();
			// The anchor is already a screen position, and it is only truncated to int when the
			// delegate has both a map config and a projection.
			if (mapConfig != null && projection != null) {
				PointF anchor = mapLayoutParams.anchor;
				point.x = (int) anchor.x;
				point.y = (int) anchor.y;
			}
			point.x += mapLayoutParams.offsetX;
			point.y += mapLayoutParams.offsetY;
			layoutChild(view, size[0], size[1], point.x,
					point.y, mapLayoutParams.gravity);
			// The pooled point is returned only after layoutChild has read its coordinates.
			point.recycle();
		}
	}

	/**
	 * Layout params that carry a screen anchor, a pixel offset added to it, and the gravity used
	 * by layoutChild.
	 */
	public static final class MapLayoutParams extends LayoutParams {
		public boolean anchored = false;
		public int gravity = Gravity.TOP | Gravity.LEFT;
		public FPoint anchor = new FPoint();
		public int offsetX = 0;
		public int offsetY = 0;

		/**
		 * Copies the given point's coordinates into this params' own anchor and sizes the view to
		 * wrap its content with no offset.
		 */
		public MapLayoutParams(FPoint anchor, int gravity) {
			this(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, anchor.x, anchor.y, 0, 0, gravity);
		}

		public MapLayoutParams(int width, int height, float anchorX, float anchorY, int offsetX, int offsetY, int gravity) {
			super(width, height);
			this.anchor.x = anchorX;
			this.anchor.y = anchorY;
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.gravity = gravity;
		}
	}

	/**
	 * Requests a redraw of the scale only while it is visible; before the scale exists the call is
	 * queued instead.
	 */
	private void refreshScaleView() {
		if (this.scaleView == null) {
			this.pendingCalls.enqueue(this);
			return;
		}
		if (this.scaleView != null) {
			if (this.scaleView.getVisibility() == View.VISIBLE) {
				this.scaleView.postInvalidate();
			}
		}
	}

	/**
	 * Releases each widget that has been created; before initWidgets all of them are null and
	 * nothing happens.
	 */
	private void recycleChildViews() {
		if (this.zoomControllerView != null) {
			this.zoomControllerView.destroy();
		}
		if (this.scaleView != null) {
			this.scaleView.destroy();
		}
		if (this.logoView != null) {
			this.logoView.destroy();
		}
		if (this.locationView != null) {
			this.locationView.recycle();
		}
		if (this.compassView != null) {
			this.compassView.destroy();
		}
		if (this.indoorSwitchView != null) {
			this.indoorSwitchView.release();
		}
	}

	/**
	 * Frame changes also move or resize the logo, so the scale is redrawn after it.
	 */
	@Override
	public final void setFrameMode(Integer frameMode) {
		if (null != this.logoView) {
			this.logoView.setFrameMode(frameMode);
			refreshScaleView();
		} else {
			this.pendingCalls.enqueue(this, frameMode);
		}
	}

	@Override
	public final void setFrameTextInfo(String text, Boolean visible, Integer frameMode) {
		if (null != this.logoView) {
			if (frameMode == 2) {
				this.logoView.setLabelVisible(visible);
			} else {
				if (TextUtils.isEmpty(text)) {
					return;
				}
				this.logoView.setFrameText(text, frameMode);
				this.logoView.setFrameTextEnabled(visible);
			}
		} else {
			this.pendingCalls.enqueue(this, text, visible, frameMode);
		}
	}

	@Override
	public final void setFrameLabelsEnabled(Boolean enabled) {
		if (null == this.logoView) {
			this.pendingCalls.enqueue(this, enabled);
			return;
		}
		// Once the logo exists, enabled simply maps to setTextVisible(enabled).
		if (null != this.logoView && enabled) {
			this.logoView.setTextVisible(true);
		} else if (null != this.logoView) {
			this.logoView.setTextVisible(false);
		}
	}

	@Override
	public final void setFrameVisible(Boolean visible) {
		if (null == this.logoView) {
			this.pendingCalls.enqueue(this, visible);
			return;
		}
		this.logoView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void setFrameGravity(Integer gravity) {
		if (null != this.logoView) {
			this.logoView.setFrameGravity(gravity);
			refreshScaleView();
		} else {
			this.pendingCalls.enqueue(this, gravity);
		}
	}

	@Override
	public final void setZoomControlEnabled(Boolean enabled) {
		if (zoomControllerView == null) {
			pendingCalls.enqueue(this, enabled);
			return;
		}
		zoomControllerView.setControlVisible(enabled);
	}

	@Override
	public final void setZoomControlLevel(Float level) {
		if (zoomControllerView == null) {
			pendingCalls.enqueue(this, level);
			return;
		}
		if (zoomControllerView != null) {
			zoomControllerView.setZoomBitmap(level);
		}
	}

	@Override
	public final void setZoomControlMode(Integer position) {
		if (zoomControllerView == null) {
			pendingCalls.enqueue(this, position);
		} else if (zoomControllerView != null) {
			zoomControllerView.setZoomPosition(position);
		}
	}

	@Override
	public final void setScaleEnabled(Boolean enabled) {
		if (null == this.scaleView) {
			this.pendingCalls.enqueue(this, enabled);
			return;
		}
		scaleView.setScaleShown(enabled);
	}

	@Override
	public final void clearLogo() {
		if (this.logoView == null) {
			this.pendingCalls.enqueue(this);
			return;
		}
		if (this.logoView != null) {
			this.logoView.clear();
		}
	}

	/**
	 * Creates the widgets and then replays every queued call against them. Order matters: the
	 * replay runs only after initChildViews, so each queued setter finds its widget non-null and
	 * is applied rather than queued again. Without a context nothing is created and the queue is
	 * left as it is.
	 */
	@Override
	public final void initWidgets() {
		if (this.deferredInit) {
			if (this.context != null) {
				initChildViews(this.context);
				if (this.pendingCalls != null) {
					this.pendingCalls.dispatchAll();
				}
			}
		}
	}

	@Override
	public final void setCompassEnabled(Boolean enabled) {
		if (this.compassView == null) {
			pendingCalls.enqueue(this, enabled);
			return;
		}
		this.compassView.setCompassEnabled(enabled);
	}

	@Override
	public final void setIndoorSwitchEnabled(Boolean enabled) {
		if (indoorSwitchView == null) {
			pendingCalls.enqueue(this, enabled);
			return;
		}
		indoorSwitchView.setShown(enabled);
	}

	@Override
	public final void setMapType(Integer type) {
		if (null == this.logoView) {
			this.pendingCalls.enqueue(this, type);
			return;
		}
		if (this.logoView != null) {
			this.logoView.setMapType(type);
			this.logoView.postInvalidate();
			refreshScaleView();
		}
	}

	@Override
	public final void refreshCompass() {
		if (this.compassView == null) {
			this.pendingCalls.enqueue(this);
			return;
		}
		this.compassView.refresh();
	}

	@Override
	public final void setLabelsEnabled(boolean isLabelsEnabled) {
		if (this.logoView != null) {
			this.logoView.setLabelsEnabled(isLabelsEnabled);
		}
		this.labelsEnabled = isLabelsEnabled;
	}

	@Override
	public final void showIndoorSwitch(Boolean enabled) {
		if (indoorSwitchView == null) {
			pendingCalls.enqueue(this, enabled);
			return;
		}
		// Showing also requires the delegate's canShowIndoorSwitch; hiding is applied
		// unconditionally.
		if (enabled) {
			if (mapDelegate.canShowIndoorSwitch()) {
				indoorSwitchView.setShown(true);
			}
		} else {
			indoorSwitchView.setShown(false);
		}
	}

	@Override
	public final void setLocationButtonVisible(Boolean visible) {
		if (this.locationView == null) {
			this.pendingCalls.enqueue(this, visible);
			return;
		}
		if (visible) {
			this.locationView.setVisibility(View.VISIBLE);
		} else {
			this.locationView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void destroyView() {
		hideInfoWindow();
		MapUtil.releaseDrawable(infoWindowBackground);
		recycleChildViews();
		removeAllViews();
		cachedInfoWindowView = null;
	}

	@Override
	public final boolean isLogoReady() {
		if (logoView != null) {
			return logoView.isReady();
		}
		return false;
	}

	@Override
	public final void hideInfoWindow() {
		try {
			if (mapDelegate != null) {
				if (this.mapDelegate.getMainHandler() != null) {
					mapDelegate.getMainHandler().post(new Runnable() {
						@Override
						public final void run() {
							if (MapOverlayViewGroup.this.infoWindowView != null) {
								MapOverlayViewGroup.this.infoWindowView.clearFocus();
								MapOverlayViewGroup.this.removeView(MapOverlayViewGroup.this.infoWindowView);
								MapUtil.releaseDrawable(MapOverlayViewGroup.this.infoWindowView.getBackground());
								MapUtil.releaseDrawable(infoWindowBackground);
								MapOverlayViewGroup.this.infoWindowView = null;
							}
						}
					});
					if (infoWindowOverlay != null) {
						overlayLayer.getNativeProperties(infoWindowOverlay.getId(),
								"setInfoWindowShown", new Object[] { false });
					}
					infoWindowOverlay = null;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean isInfoWindowShown() {
		return false;
	}

	@Override
	public final boolean onInfoWindowTap(MotionEvent motionEvent) {
		if (infoWindowView != null) {
			if (infoWindowOverlay != null) {
				Rect rect = new Rect(this.infoWindowView.getLeft(), this.infoWindowView.getTop(),
						this.infoWindowView.getRight(), this.infoWindowView.getBottom());
				if (MapUtil.rectContains(rect,
						(int) motionEvent.getX(),
						(int) motionEvent.getY())) {
					return true;
				}
			}
		}
		return false;
	}

    @Override
    public final void redrawInfoWindow() {
        try {
            if ((infoWindowOverlay != null)
                    && (overlayLayer.checkInBounds(infoWindowOverlay.getId()))) {
                if (!infoWindowRedrawEnabled)
                    return;
                FPoint fpoint = FPoint.obtain();
                overlayLayer.getMarkerInfoWindowOffset(infoWindowOverlay.getId(), fpoint);
                int offsetX = (int) fpoint.x;
                int offsetY = (int) (fpoint.y + 2);
                fpoint.recycle();
                View view = getInfoWindowView(infoWindowOverlay);
                if (view != null) {
                    FPoint fpoint1 = FPoint.obtain();
                    overlayLayer.getOverlayScreenPos(infoWindowOverlay.getId(), fpoint1);
                    int screenX = (int) fpoint1.x;
                    int screenY = (int) fpoint1.y;
                    attachInfoWindow(view, screenX, screenY, offsetX, offsetY);
                    if (infoWindowView != null) {
                        android.view.ViewGroup.LayoutParams layoutparams = infoWindowView
                                .getLayoutParams();
                        MapLayoutParams maplayoutparams = (MapLayoutParams) layoutparams;
                        if (maplayoutparams != null) {
                            maplayoutparams.anchor = FPoint.obtain(
                                    fpoint1.x, fpoint1.y);
                            maplayoutparams.offsetX = offsetX;
                            maplayoutparams.offsetY = offsetY;
                        }
                        // onLayout ignores its bounds arguments, so zeros are passed.
                        onLayout(false, 0, 0, 0, 0);
                        if (infoWindowAdapter
                                .isCustomInfoWindow()) {
                            infoWindowAdapter.updateInfoWindow
                                    (infoWindowOverlay
                                    .getTitle(), infoWindowOverlay
                                    .getSnippet());
                        }
                        if (infoWindowView.getVisibility() == 8)
                            infoWindowView.setVisibility(0);
                    }
                    fpoint1.recycle();
                } else if ((infoWindowView != null)
                        && (infoWindowView.getVisibility() == 0)) {
                    hideInfoWindow();
                }
                return;
            }
            if ((infoWindowView != null) && (infoWindowView.getVisibility() == 0))
                infoWindowView.setVisibility(8);
            return;
        } catch (Throwable throwable) {
            ErrorLogger2.logError(throwable, "MapOverlayViewGroup",
                    "redrawInfoWindow");
            MapUtil.reportException(throwable);
            return;
        }
    }

    @Override
    public final void setInfoWindowAdapterManager(
            InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    @Override
    public final void showInfoWindow(BaseOverlayImp baseOverlayImp) {
        if (baseOverlayImp == null) {
            return;
        }
        try {
            if (infoWindowAdapter != null
                    && infoWindowAdapter.isCustomInfoWindow()) {
                if (baseOverlayImp.getTitle() == null
                        && baseOverlayImp.getSnippet() == null) {
                    return;
                }
            }
            if (!baseOverlayImp.isInfoWindowEnable()) {
                return;
            }
            if (infoWindowOverlay != null
                    && !infoWindowOverlay.getId().equals(baseOverlayImp.getId())) {
                hideInfoWindow();
            }
            if (infoWindowAdapter != null) {
                baseOverlayImp.setInfoWindowShown(true);
                infoWindowChanged = true;
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public final void showInfoWindow(BasePointOverlay basePointOverlay) {
        if (basePointOverlay == null) {
            return;
        }
        try {
        	if (infoWindowAdapter != null
        			&& infoWindowAdapter.isCustomInfoWindow()) {
        		if (basePointOverlay.getTitle() == null
        				&& basePointOverlay.getSnippet() == null) {
        			return;
        		}
        	}
        	if (!basePointOverlay.isInfoWindowEnable()) {
        		return;
        	}
        	if (infoWindowOverlay != null
        			&& !infoWindowOverlay.getId().equals(basePointOverlay.getId())) {
        		hideInfoWindow();
        	}
        	if (infoWindowAdapter != null) {
        		infoWindowOverlay = basePointOverlay;
        		infoWindowChanged = true;
        		overlayLayer.getNativeProperties(basePointOverlay.getId(), "setInfoWindowShown", new Object[] { true });
        	}
        } catch (Throwable throwable) {
        }
    }

	@Override
	public final float getZoomScale(int distance) {
		if (logoView != null) {
			refreshScaleView();
			return logoView.getZoomScale(distance);
		}
		return 0;
	}

	@Override
	public final Point getLogoOrigin() {
		if (this.logoView == null) {
			return null;
		}
		return this.logoView.getOrigin();
	}

	@Override
	public final LogoView getLogoView() {
		return this.logoView;
	}

	@Override
	public final View asView() {
		return this;
	}

	@Override
	public final AuxiliaryView getAuxiliaryView() {
		return this.auxiliaryView;
	}

	@Override
	public final void onCameraChanged(CameraPosition cameraPosition) {
		if (this.logoView == null) {
			this.pendingCalls.enqueue(this, cameraPosition);
		} else {
			if (!this.mapDelegate.getUiSettings().isLogoEnable()) {
				return;
			} else {
				if (MapsInitializer.isLoadWorldGridMap()
						&& cameraPosition.zoom >= 6
						&& !ChinaBoundsChecker.isInChina(cameraPosition.target.latitude, cameraPosition.target.longitude)) {
					this.logoView.setVisibility(View.GONE);
				} else {
					if (this.mapDelegate.getMaskLayerType() == -1) {
						this.logoView.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	@Override
	public final void drawInfoWindow(Canvas canvas) {
		if ((infoWindowView != null)
				&& (infoWindowOverlay != null)) {
			Bitmap bitmap = infoWindowView.getDrawingCache(true);
			if (bitmap != null) {
				canvas.drawBitmap(bitmap, infoWindowView.getLeft(), infoWindowView.getTop(),
						new Paint());
			}
		}
	}

	@Override
	public final void setMyLocationEnabled(Boolean enabled) {
		if (this.locationView == null) {
			this.pendingCalls.enqueue(this, enabled);
		} else {
			this.locationView.setLocationSelected(enabled);
		}
	}

	@Override
	public final IndoorSwitchView getIndoorSwitchView() {
		return indoorSwitchView;
	}

	@Override
	public final void setIndoorSwitchListener(
			IndoorSwitchView.IndoorSwitchListener listener) {
		if (indoorSwitchView == null) {
			pendingCalls.enqueue(this, listener);
		} else {
			indoorSwitchView.setListener(listener);
		}

	}

	@Override
	public final void setFrameAlpha(Integer type, Float alpha) {
		if (logoView == null) {
			pendingCalls.enqueue(this, type, alpha);
		} else if (logoView != null) {
			logoView.setFrameAlpha(type, alpha);
			refreshScaleView();
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		try {
			int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View childView = getChildAt(i);
				if (childView == null) {
					continue;
				}
				if (childView.getLayoutParams() instanceof MapLayoutParams) {
					MapLayoutParams mapLayoutParams = (MapLayoutParams) childView.getLayoutParams();
					layoutByParams(childView, mapLayoutParams);
				} else {
					layoutOtherChild(childView, childView.getLayoutParams());
				}
			}
			if (logoView != null) {
				logoView.clear();
			}
			return;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

}
