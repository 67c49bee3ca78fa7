/*
 * Base class for touch gesture detectors. onTouchEvent strips the pointer bits from the action and
 * routes the event to onStart while no gesture is in progress, and to onProgress afterwards.
 * updateEvents keeps a private copy of the incoming event and measures time and pressure against
 * previousEvent, so previousEvent must be set before it is called. recycleEvents releases both
 * copies and clears inProgress, which this class never sets to true itself.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;

public abstract class GestureDetectorBase {
    protected final Context context;
    protected MotionEvent currentEvent;
    protected float currentPressure;
    protected boolean inProgress;
    protected MotionEvent previousEvent;
    protected float previousPressure;
    protected int width = 0;
    protected int height = 0;
    protected long timeDelta;

    public GestureDetectorBase(Context context) {
        this.context = context;
    }

    /**
     * Averages all pointer positions; the float loop counter is cast back to an int pointer index
     * on each pass. Example: pointers at (0, 0) and (10, 20) give (5, 10).
     */
    public static PointF getCentroid(MotionEvent e) {
        int pCount = e.getPointerCount();
        float sumX = 0.0F;
        float sumY = 0.0F;
        float avgX;
        float avgY;
        for (avgY = 0.0F; avgY < (float) pCount; ++avgY) {
            sumX += e.getX((int) avgY);
            sumY += e.getY((int) avgY);
        }

        avgX = sumX / (float) pCount;
        avgY = sumY / (float) pCount;
        return new PointF(avgX, avgY);
    }

    public final MotionEvent getCurrentEvent() {
        return currentEvent;
    }

    /**
     * Recycled events go back to the platform pool, so the fields are nulled at once to keep them
     * from being read again.
     */
    protected void recycleEvents() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }

        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }

        inProgress = false;
    }

    public final void setSize(int mWidth, int mHeight) {
        width = mWidth;
        height = mHeight;
    }

    public final long getTimeDelta() {
        return timeDelta;
    }

    /**
     * Precondition: previousEvent must be non-null, because its time and pressure are read without
     * a check.
     */
    protected void updateEvents(MotionEvent event) {
        MotionEvent prevEvent = previousEvent;
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }

        // A copy is kept because the event passed in belongs to the dispatcher and can be reused
        // after the call returns.
        currentEvent = MotionEvent.obtain(event);
        timeDelta = event.getEventTime() - prevEvent.getEventTime();
        // getActionIndex exists from API 8; older releases fall back to pointer 0's pressure.
        if (Build.VERSION.SDK_INT >= 8) {
            currentPressure = event.getPressure(event.getActionIndex());
            previousPressure = prevEvent.getPressure(prevEvent.getActionIndex());
        } else {
            currentPressure = event.getPressure(0);
            previousPressure = prevEvent.getPressure(0);
        }

    }

    public final boolean onTouchEvent(MotionEvent e, int centerX, int centerY) {
        // Masking with 255 keeps only the action code. Example: 0x0105, a pointer-down for pointer
        // 1, becomes 5.
        int action = e.getAction() & 255;
        if (!inProgress) {
            onStart(action, e, centerX, centerY);
        } else {
            onProgress(action, e);
        }

        // Always reports the event as consumed, whichever branch ran.
        return true;
    }

    protected abstract void onProgress(int i, MotionEvent motionEvent);

    /**
     * Receives the masked action together with the centerX and centerY passed to onTouchEvent;
     * onProgress receives only the action and the event.
     */
    protected abstract void onStart(int i, MotionEvent motionEvent, int j, int k);
}
