package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

public final class LogoView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Point origin = new Point();
    private String frameText = "";
    private boolean textVisible = true;
    private boolean labelsEnabled = true;
    private int gravity = 0;
    private int mapType = 1;

    public LogoView(Context context) {
        super(context);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public final void setLabelsEnabled(boolean enabled) {
        labelsEnabled = enabled;
        postInvalidate();
    }

    public final void setLabelVisible(boolean visible) {
        setLabelsEnabled(visible);
    }

    public final void setFrameMode(int mode) {
        postInvalidate();
    }

    public final void setFrameText(String text, int mode) {
        frameText = text != null ? text : "";
        postInvalidate();
    }

    public final void setFrameTextEnabled(boolean enabled) {
        textVisible = enabled;
        postInvalidate();
    }

    public final void setTextVisible(boolean visible) {
        textVisible = visible;
        postInvalidate();
    }

    public final void setFrameGravity(int gravity) {
        this.gravity = gravity;
        postInvalidate();
    }

    public final void setFrameAlpha(int type, float alpha) {
        paint.setAlpha((int) (alpha * 255));
        postInvalidate();
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final void clear() {
        postInvalidate();
    }

    public final void destroy() {
        frameText = "";
    }

    public final boolean isReady() {
        return true;
    }

    public final float getZoomScale(int distance) {
        return distance;
    }

    public final Point getOrigin() {
        return origin;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (!textVisible || !labelsEnabled || frameText.isEmpty()) {
            return;
        }
        paint.setColor(mapType == 2 ? Color.WHITE : Color.DKGRAY);
        float y = getHeight() - paint.descent() - 4;
        float x = (gravity & 0x05) == 0x05 ? getWidth() - paint.measureText(frameText) - 4 : 4;
        origin.set((int) x, (int) y);
        canvas.drawText(frameText, x, y, paint);
    }
}
