/*
 * Draws a logo bitmap near the bottom-left of a map view, choosing among default day and night
 * images decoded from bundled assets, custom day and night logos read from files, and a custom
 * bitmap. The constructor decodes the defaults and starts a background task that loads the file
 * logos and stores their checksums under the amap_web_logo keys. Setters change the positioning
 * mode or offsets and call refresh, which recomputes drawX and drawY through updatePosition once
 * the view has a size. onDraw then draws whichever bitmap getCurrentBitmap selects. Several
 * setters do nothing while enabled is false.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.amap.api.col.device.o0;
import com.amap.api.col.device.o0O000O;
import com.amap.api.col.device.o0O000Oo;
import com.amap.api.col.device.o0O00o0;
import com.amap.api.col.device.o0OOo000;
import com.amap.api.col.device.oOO0Oo00;
import com.amap.api.col.device.oOo00OO0;
import com.amap.api.col.device.t0;
import com.autonavi.amap.mapcore.AMapEngineUtils;

import java.io.File;
import java.io.InputStream;

public final class MapFrameView extends View {
    private Paint paint;
    private boolean nightMode;
    private Bitmap nightBitmap;
    private int bitmapHeight;
    private int bitmapWidth;
    private Bitmap defaultNightBitmap;
    /**
     * Horizontal alignment used when positionMode is 0: 1 centres the bitmap, 2 puts it 10 px from
     * the right edge, and any other value puts it 10 px from the left.
     */
    private int alignMode;
    private int drawX;
    /**
     * 0 derives offsets from alignMode, 1 keeps offsets set directly through setOffsetX or
     * setOffsetY, and 2 derives them from percentX and percentY.
     */
    private int positionMode;
    private int drawY;
    /**
     * offsetX is measured from the left edge and offsetY from the bottom edge, as updatePosition
     * turns them into drawX and drawY.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Set after the first draw that has a size, so the position is computed once even if refresh
     * ran before layout and returned early.
     */
    private boolean initialized;
    /**
     * When true, the file-loaded day or night logo is preferred over the default bitmap, if it has
     * been loaded.
     */
    private boolean useMarkerBitmap;
    private boolean enabled;
    private float percentX;
    private float percentY;
    /**
     * Chooses whether percentX places the bitmap's left edge or its right edge.
     */
    private boolean percentFromLeft;
    private boolean customMode;
    private Bitmap customBitmap;
    private Context context;
    private Bitmap rawDayBitmap;
    private Bitmap rawNightBitmap;
    private Bitmap defaultDayBitmap;
    private Bitmap dayBitmap;

    public MapFrameView(Context context) {
        super(context);
        this.paint = new Paint();
        this.nightMode = false;
        this.bitmapHeight = 0;
        this.bitmapWidth = 0;
        this.alignMode = 0;
        this.drawX = 10;
        this.positionMode = 0;
        this.drawY = 0;
        this.offsetX = 10;
        this.offsetY = 8;
        this.initialized = false;
        this.useMarkerBitmap = false;
        this.enabled = true;
        this.percentX = 0.0F;
        this.percentY = 0.0F;
        this.percentFromLeft = true;
        this.customMode = false;
        InputStream inputStream = null;
        InputStream inputStream1 = null;

        try {
            this.context = context.getApplicationContext();
            inputStream = o0.OooO00o(context).open("ap.data");
            rawDayBitmap = BitmapFactory.decodeStream(inputStream);
            defaultDayBitmap = o0O000Oo.OooOOO0(rawDayBitmap, t0.OooO00o);
            inputStream.close();
            inputStream1 = o0.OooO00o(context).open("ap1.data");
            rawNightBitmap = BitmapFactory.decodeStream(inputStream1);
            defaultNightBitmap = o0O000Oo.OooOOO0(rawNightBitmap, t0.OooO00o);
            inputStream1.close();
            // The initial size comes from the default night image; setCustomMode and
            // setUseMarkerBitmap later switch it to the size of the bitmap in use.
            bitmapWidth = defaultNightBitmap.getWidth();
            bitmapHeight = defaultNightBitmap.getHeight();
            paint.setAntiAlias(true);
            // -16777216 is opaque black (0xFF000000) as an ARGB int; setNightMode switches the
            // paint to -1, opaque white.
            paint.setColor(-16777216);
            paint.setStyle(Paint.Style.STROKE);
            AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME = context.getFilesDir() + "/icon_web_day.data";
            AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME = context.getFilesDir() + "/icon_web_night.data";
            // load the custom logos in the background and remember their checksums
            o0O000O.OooO00o().OooO0O0(new oOO0Oo00() {
                @Override
                public final void runTask() {
                    loadLogo(AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME, 0);
                    loadLogo(AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME, 1);
                    // Runs only while no day checksum is stored yet, that is, while the stored
                    // value still equals the empty default.
                    if ("".equals(o0O00o0.OooO0O0(MapFrameView.this.context, "amap_web_logo", "md5_day", ""))) {
                        String dayMd5;
                        // Both custom logos must have loaded; otherwise the fixed values in the
                        // else branch are stored instead, so this branch is not entered again.
                        if (dayBitmap != null && nightBitmap != null) {
                            dayMd5 = o0OOo000.OooO00o(AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME);
                            o0O00o0.OooO0OO(MapFrameView.this.context, "amap_web_logo", "md5_day", dayMd5);
                            dayMd5 = o0OOo000.OooO00o(AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME);
                            // The night checksum is stored only when it is not empty.
                            if (!"".equals(dayMd5)) {
                                o0O00o0.OooO0OO(MapFrameView.this.context, "amap_web_logo", "md5_night", dayMd5);
                            }

                            MapFrameView.this.setUseMarkerBitmap(true);
                        } else {
                            o0O00o0.OooO0OO(MapFrameView.this.context, "amap_web_logo", "md5_day", "0b718b5f291b09d2b62be725dfb977b3");
                            o0O00o0.OooO0OO(MapFrameView.this.context, "amap_web_logo", "md5_night", "4b1405462a5c910de0e0723ffd96c018");
                        }
                    }

                }
            });
        } catch (Throwable e) {
            oOo00OO0.OooOOOo(e, "WaterMarkerView", "create");
        } finally {
            // These closes cover the case where an exception skipped the inline close calls above.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                if (inputStream1 != null) {
                    inputStream1.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Priority: the custom bitmap when customMode is on and one is set; otherwise, for the current
     * day or night mode, the file logo when useMarkerBitmap is on and it is loaded, then the
     * default image. Returns null only when the matching default has also been released.
     */
    private Bitmap getCurrentBitmap() {
        if (this.customMode && this.customBitmap != null) {
            return this.customBitmap;
        } else {
            if (this.nightMode) {
                if (this.useMarkerBitmap && this.nightBitmap != null) {
                    return this.nightBitmap;
                }

                if (this.defaultNightBitmap != null) {
                    return this.defaultNightBitmap;
                }
            } else {
                if (this.useMarkerBitmap && this.dayBitmap != null) {
                    return this.dayBitmap;
                }

                if (this.defaultDayBitmap != null) {
                    return this.defaultDayBitmap;
                }
            }

            return null;
        }
    }

    /**
     * Mode 1 leaves offsetX and offsetY as set by the caller. The result is clamped at zero, e.g.
     * a view 1920 high with offsetY 8 and bitmapHeight 40 gives drawY = 1920 - 8 - 40 = 1872.
     */
    private void updatePosition() {
        switch (this.positionMode) {
            case 0:
                this.calculateAlignedX();

                break;
            case 1:
            default:
                break;
            case 2:
                this.calculatePercentPosition();
        }

        this.drawX = this.offsetX;
        this.drawY = this.getHeight() - this.offsetY - this.bitmapHeight;
        if (this.drawX < 0) {
            this.drawX = 0;
        }

        if (this.drawY < 0) {
            this.drawY = 0;
        }

    }

    /**
     * Example with width 1080 and bitmapWidth 100: centred gives offsetX (1080 - 100) / 2 = 490,
     * right-aligned gives 1080 - 100 - 10 = 970. offsetY is reset to 8 in every case.
     */
    private void calculateAlignedX() {
        if (this.alignMode == 1) {
            this.offsetX = (this.getWidth() - this.bitmapWidth) / 2;
        } else if (this.alignMode == 2) {
            this.offsetX = this.getWidth() - this.bitmapWidth - 10;
        } else {
            this.offsetX = 10;
        }

        this.offsetY = 8;
    }

    /**
     * Right-anchored example: width 1000, percentX 0.8, bitmapWidth 100 gives offsetX 800 - 100 =
     * 700, so the bitmap's right edge sits at 80% of the width.
     */
    private void calculatePercentPosition() {
        if (this.percentFromLeft) {
            this.offsetX = (int)((float)this.getWidth() * this.percentX);
        } else {
            this.offsetX = (int)((float)this.getWidth() * this.percentX - (float)this.bitmapWidth);
        }

        this.offsetY = (int)((float)this.getHeight() * this.percentY);
    }

    /**
     * Switching to mode 1 stops updatePosition from overwriting this offset with an aligned or
     * percentage value.
     */
    public void setOffsetY(int offset) {
        this.positionMode = 1;
        this.offsetY = offset;
        this.refresh();
    }

    /**
     * After this the paint is null, so the view must not be drawn or reconfigured again.
     */
    public void destroy() {
        try {
            if (this.defaultDayBitmap != null) {
                o0O000Oo.OooOoo0(this.defaultDayBitmap);
                this.defaultDayBitmap = null;
            }

            if (this.defaultNightBitmap != null) {
                o0O000Oo.OooOoo0(this.defaultNightBitmap);
                this.defaultNightBitmap = null;
            }

            this.defaultDayBitmap = null;
            this.defaultNightBitmap = null;
            if (this.rawDayBitmap != null) {
                o0O000Oo.OooOoo0(this.rawDayBitmap);
                this.rawDayBitmap = null;
            }

            if (this.rawNightBitmap != null) {
                o0O000Oo.OooOoo0(this.rawNightBitmap);
                this.rawNightBitmap = null;
            }

            if (this.dayBitmap != null) {
                o0O000Oo.OooOoo0(this.dayBitmap);
            }

            this.dayBitmap = null;
            if (this.nightBitmap != null) {
                o0O000Oo.OooOoo0(this.nightBitmap);
            }

            this.nightBitmap = null;
            if (this.customBitmap != null) {
                this.customBitmap.recycle();
            }

            this.paint = null;
        } catch (Throwable e) {
            oOo00OO0.OooOOOo(e, "WaterMarkerView", "destory");
            e.printStackTrace();
        }

    }

    /**
     * Switching to mode 0 makes updatePosition recompute offsetX from this mode and reset offsetY
     * to 8.
     */
    public void setAlignMode(int mode) {
        this.positionMode = 0;
        this.alignMode = mode;
        this.refresh();
    }

    /**
     * percent is clamped to 0..1. Edge 0 measures from the left, edge 1 from the right, edge 2
     * from the bottom; other edges only switch the mode. For edge 1 with 0.2, percentX becomes 0.8
     * with a right-anchored bitmap; for edge 2 with 0.1 in a view 1000 high, offsetY becomes 900
     * and drawY becomes 100 minus the bitmap height.
     */
    public void setPercentOffset(int edge, float percent) {
        if (!this.enabled) {
            return;
        }
        this.positionMode = 2;
        percent = Math.max(0.0F, Math.min(percent, 1.0F));
        switch (edge) {
            case 0:
                this.percentX = percent;
                this.percentFromLeft = true;

                break;
            case 1:
                this.percentX = 1.0F - percent;
                this.percentFromLeft = false;

                break;
            case 2:
                this.percentY = 1.0F - percent;
        }

        this.refresh();
    }

    /**
     * Only the flag and paint colour change; no refresh is called, so the next draw picks the
     * matching bitmap.
     */
    public void setNightMode(boolean nightMode) {
        if (!this.enabled) {
            return;
        }
        try {
            this.nightMode = nightMode;
            if (nightMode) {
                paint.setColor(-1);
            } else {
                paint.setColor(-16777216);
            }

        } catch (Throwable e) {
            oOo00OO0.OooOOOo(e, "WaterMarkerView", "changeBitmap");
            e.printStackTrace();
        }

    }

    /**
     * mode 0 replaces the day logo and mode 1 the night logo; any other mode does nothing. A
     * missing file leaves the current logo in place. The previous bitmap is passed to
     * o0O000Oo.OooOoo0 only after the field already points to the new one.
     */
    public void loadLogo(String logoPath, int mode) {
        try {
            if (!this.enabled) {
                return;
            }
            if (!(new File(logoPath)).exists()) {
                return;
            }
            Bitmap rawBitmap;
            Bitmap scaledBitmap;
            if (mode == 0) {
                rawBitmap = this.dayBitmap;
                rawDayBitmap = BitmapFactory.decodeFile(logoPath);
                scaledBitmap = o0O000Oo.OooOOO0(rawDayBitmap, t0.OooO00o);
                this.dayBitmap = scaledBitmap;
                if (rawBitmap != null && !rawBitmap.isRecycled()) {
                    o0O000Oo.OooOoo0(rawBitmap);
                }
            } else if (mode == 1) {
                rawBitmap = this.nightBitmap;
                rawDayBitmap = BitmapFactory.decodeFile(logoPath);
                scaledBitmap = o0O000Oo.OooOOO0(rawDayBitmap, t0.OooO00o);
                this.nightBitmap = scaledBitmap;
                if (rawBitmap != null && !rawBitmap.isRecycled()) {
                    o0O000Oo.OooOoo0(rawBitmap);
                }
            }

        } catch (Throwable e) {
            oOo00OO0.OooOOOo(e, "WaterMarkerView", "create");
            e.printStackTrace();
        }

    }

    /**
     * The returned y is 2 px above the bitmap's top edge.
     */
    public Point getDrawPosition() {
        return new Point(this.drawX, this.drawY - 2);
    }

    /**
     * When enabling without a custom bitmap, the previous size is kept; disabling restores the
     * default day image's size.
     */
    public void setCustomMode(boolean enable) {
        if (!this.enabled) {
            return;
        }
        this.customMode = enable;
        if (enable) {
            if (this.customBitmap != null) {
                this.bitmapWidth = this.customBitmap.getWidth();
                this.bitmapHeight = this.customBitmap.getHeight();
            }
        } else {
            this.bitmapWidth = this.defaultDayBitmap.getWidth();
            this.bitmapHeight = this.defaultDayBitmap.getHeight();
        }

    }

    /**
     * Skipped until the view has been laid out, because positions depend on getWidth and
     * getHeight; postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void refresh() {
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            this.updatePosition();
            this.postInvalidate();
        }
    }

    public void setMarkerEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOffsetX(int offset) {
        this.positionMode = 1;
        this.offsetX = offset;
        this.refresh();
    }

    /**
     * Inverse of setPercentOffset for the same edge codes, so setting edge 1 to 0.2 reads back
     * 0.2; unknown edges return 0.
     */
    public float getPercentPosition(int edgeType) {
        if (!this.enabled) {
            return 0.0F;
        } else {
            float position = 0.0F;
            switch (edgeType) {
                case 0:
                    position = this.percentX;

                    break;
                case 1:
                    position = 1.0F - this.percentX;

                    break;
                case 2:
                    position = 1.0F - this.percentY;
            }

            return position;
        }
    }

    /**
     * Acts only when the flag changes. The size comes from the logo matching the current day or
     * night mode; if that logo is absent, the previous size is kept.
     */
    public void setUseMarkerBitmap(boolean enabled) {
        if (!this.enabled) {
            return;
        }
        if (this.useMarkerBitmap != enabled) {
            this.useMarkerBitmap = enabled;
            if (enabled) {
                if (this.nightMode && this.nightBitmap != null) {
                    this.bitmapWidth = this.nightBitmap.getWidth();
                    this.bitmapHeight = this.nightBitmap.getHeight();
                } else if (!this.nightMode && this.dayBitmap != null) {
                    this.bitmapWidth = this.dayBitmap.getWidth();
                    this.bitmapHeight = this.dayBitmap.getHeight();
                }
            } else {
                this.bitmapWidth = this.defaultDayBitmap.getWidth();
                this.bitmapHeight = this.defaultDayBitmap.getHeight();
            }
        }

    }

    public boolean isNightMode() {
        return this.nightMode;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            if (!this.enabled) {
                return;
            }
            if (this.getWidth() == 0 || this.getHeight() == 0) {
                return;
            }

            // The default night image is decoded in the constructor, so its absence means loading
            // failed or destroy has run.
            if (this.defaultNightBitmap == null) {
                return;
            }
            if (!this.initialized) {
                this.updatePosition();
                this.initialized = true;
            }

            Bitmap bitmap = this.getCurrentBitmap();
            canvas.drawBitmap(bitmap, (float)this.drawX, (float)this.drawY, this.paint);
        } catch (Throwable e) {
            oOo00OO0.OooOOOo(e, "WaterMarkerView", "onDraw");
            e.printStackTrace();
        }

    }
}
