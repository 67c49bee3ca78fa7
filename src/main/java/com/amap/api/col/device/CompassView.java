package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class CompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IAMapDelegate mapDelegate;
    private boolean enabled = false;

    public CompassView(Context context, IAMapDelegate mapDelegate) {
        super(context);
        this.mapDelegate = mapDelegate;
    }

    public final void setCompassEnabled(boolean enabled) {
        this.enabled = enabled;
        setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public final void refresh() {
        postInvalidate();
    }

    public final void destroy() {
        mapDelegate = null;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (!enabled) {
            return;
        }
        float r = getWidth() / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(r, r, r, r / 4, paint);
    }
}
