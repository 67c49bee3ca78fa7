/*
 * Draws a map scale bar with a distance label, computed from the map's zoom level, zoom scale and
 * the latitude of its centre. updateScale asks the map delegate for these values, picks the round
 * distance for the current level from scaleValues, converts it to a length in pixels and
 * invalidates the view. onDraw places the label and the bar at the point returned by the
 * delegate's getWaterMarkerPositon. setScaleShown toggles visibility and clears the text and
 * length when hidden.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.amap.api.col.device.o0;
import com.amap.api.col.device.o0O000Oo;
import com.amap.api.col.device.oOo00OO0;
import com.amap.api.col.device.t0;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class ScaleView extends View {
    private Rect textBounds;
    private Paint linePaint;
    private Paint textPaint;
    private String scaleText = "";
    private int scaleLength = 0;
    private float density = 0.0F;
    /**
     * One round distance for each integer zoom level, indexed by the truncated level, from index 0
     * up to index 20.
     */
    private final int[] scaleValues = new int[]{10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};
    private IAMapDelegate mapDelegate;
    private IPoint geoCenter;

    public ScaleView(Context context, IAMapDelegate map) {
        super(context);
        mapDelegate = map;
        linePaint = new Paint();
        textBounds = new Rect();
        linePaint.setAntiAlias(true);
        linePaint.setColor(-16777216);
        linePaint.setStrokeWidth(2.0F * t0.OooO00o);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(-16777216);
        textPaint.setTextSize(20.0F * t0.OooO00o);
        density = o0.OooO0O0(context);
        geoCenter = new IPoint();
    }

    private void setScaleLength(int len) {
        scaleLength = len;
    }

    private void setScaleText(String text) {
        scaleText = text;
    }

    public void destroy() {
        linePaint = null;
        textPaint = null;
        textBounds = null;
        scaleText = null;
        geoCenter = null;
    }

    public void setScaleShown(boolean show) {
        if (show) {
            this.setVisibility(VISIBLE);
            updateScale();
        } else {
            // Clearing the text and length makes onDraw skip drawing even if the view is shown
            // again before updateScale runs.
            setScaleText("");
            setScaleLength(0);
            this.setVisibility(GONE);
        }

    }

    public void updateScale() {
        if (mapDelegate != null) {
            try {
                int id = mapDelegate.getGLMapEngine().getEngineIDWithType(1);
                float level = mapDelegate.getPreciseLevel(id);
                mapDelegate.getGeoCenter(id, geoCenter);
                if (geoCenter == null) {
                    return;
                }

                // The centre's pixel coordinates are taken at level 20 and turned into latitude
                // and longitude; only the latitude (y) is used below.
                DPoint dpoint = VirtualEarthProjection.pixelsToLatLong(geoCenter.x, geoCenter.y, 20);
                float scale = mapDelegate.getMapZoomScale();
                // metres per pixel at the latitude of the map centre
                double pixel = (float)(Math.cos(dpoint.y * Math.PI / 180.0D) * 2.0D * Math.PI * 6.378137E06D / (Math.pow(2.0D, (double)level) * 256.0D));
                // Example: at level 10 the distance is 10000; near the equator a pixel is about
                // 40075017 / 262144 ≈ 152.9 m, so with a zoom scale of 1 the bar is about 65 px
                // long. Levels outside 0 to 20 fall outside the table, and the catch below then
                // keeps the previous bar.
                int length = (int)(this.scaleValues[(int)level] / (pixel * scale));
                String text = o0O000Oo.OooOo0(this.scaleValues[(int)level]);
                this.setScaleLength(length);
                this.setScaleText(text);
                dpoint.recycle();
                invalidate();
            } catch (Throwable e) {
                oOo00OO0.OooOOOo(e, "AMapDelegateImpGLSurfaceView", "changeScaleState");
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until updateScale has produced a label and a nonzero length.
        if (scaleText != null && !"".equals(scaleText) && scaleLength != 0) {
            Point p = this.mapDelegate.getWaterMarkerPositon();
            if (p == null) {
                return;
            }

            this.textPaint.getTextBounds(this.scaleText, 0, this.scaleText.length(), this.textBounds);
            int x = p.x;
            int y = p.y - this.textBounds.height() + 5;
            // The label is centred over the bar by shifting it half the difference between the bar
            // length and the text width.
            canvas.drawText(this.scaleText, x + (this.scaleLength - this.textBounds.width()) / 2, y, this.textPaint);
            y += this.textBounds.height() - 5;
            // The two end ticks rise 2 density units above the bar line, and the horizontal line
            // joins them.
            canvas.drawLine(x, (float)y - 2.0F * this.density, x, (float)y + t0.OooO00o, this.linePaint);
            canvas.drawLine(x, y, x + this.scaleLength, y, this.linePaint);
            canvas.drawLine(x + this.scaleLength, (float)y - 2.0F * this.density, x + this.scaleLength, (float)y + t0.OooO00o, this.linePaint);
        }

    }
}
