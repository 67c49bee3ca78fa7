/*
 * Extends the base detector with two-finger tracking. When both the previous and the current event
 * have exactly two pointers, updateEvents records the vector from pointer 0 to pointer 1 in each
 * event and each pointer's own movement, which getDelta exposes; with any other pointer count, the
 * values from the last two-pointer update are kept. isEdgeTouch reports whether a touch lies
 * within the edge slop of the view size set by setSize, or of the display when no size was set.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class TwoPointerGestureDetector extends GestureDetectorBase {
    protected float startDeltaX;
    protected float startDeltaY;
    protected float currentDeltaX;
    protected float currentDeltaY;
    private float pointer1MoveX = 0.0F;
    private float pointer1MoveY = 0.0F;
    private float prevMoveX = 0.0F;
    private float prevMoveY = 0.0F;
    private float resetValueX;
    private float resetValueY;
    private float screenMaxX;
    private float screenMaxY;
    private final float edgeSlop;

    public TwoPointerGestureDetector(Context context) {
        super(context);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    // Returns 0 unless a second pointer is present
    private static float getAdjustedX(MotionEvent e, int centerX) {
        // Shifts pointer 1's x by centerX plus pointer 0's local-minus-raw x. Example: centerX 20,
        // getX 100, getRawX 150 and getX(1) 300 give 300 + 20 + 100 − 150 = 270.
        float adjusted = centerX + e.getX() - e.getRawX();
        if (1 < e.getPointerCount()) {
            return e.getX(1) + adjusted;
        }

        return 0.0F;
    }

    // Returns 0 unless a second pointer is present
    private static float getAdjustedY(MotionEvent e, int centerY) {
        float adjusted = centerY + e.getY() - e.getRawY();
        if (1 < e.getPointerCount()) {
            return e.getY(1) + adjusted;
        }

        return 0.0F;
    }

    @Override
    protected void updateEvents(MotionEvent event) {
        super.updateEvents(event);
        MotionEvent prevEvent = previousEvent;
        int prevCount = prevEvent.getPointerCount();
        int currCount = event.getPointerCount();
        if (currCount == 2 && currCount == prevCount) {
            resetValueX = resetValueY = -1.0F;
            float x0 = prevEvent.getX(0);
            float y0 = prevEvent.getY(0);
            float x1 = prevEvent.getX(1);
            float y1 = prevEvent.getY(1);
            // Example: previous pointers at (100, 200) and (300, 200) give a startDelta of (200,
            // 0).
            startDeltaX = x1 - x0;
            startDeltaY = y1 - y0;
            x0 = event.getX(0);
            y0 = event.getY(0);
            x1 = event.getX(1);
            y1 = event.getY(1);
            currentDeltaX = x1 - x0;
            currentDeltaY = y1 - y0;
            // Despite the field names, prevMove holds pointer 0's movement and pointer1Move holds
            // pointer 1's, both measured between the two events.
            prevMoveX = x0 - prevEvent.getX(0);
            prevMoveY = y0 - prevEvent.getY(0);
            pointer1MoveX = x1 - prevEvent.getX(1);
            pointer1MoveY = y1 - prevEvent.getY(1);
        }

    }

    /**
     * Any index other than 0 returns pointer 1's movement.
     */
    public final PointF getDelta(int index) {
        if (index == 0) {
            return new PointF(prevMoveX, prevMoveY);
        } else {
            return new PointF(pointer1MoveX, pointer1MoveY);
        }
    }

    protected final boolean isEdgeTouch(MotionEvent e, int centerX, int centerY) {
        float fx;
        float fy;
        float fx2;
        float fy2;
        // The size from setSize is used only when both dimensions are nonzero; otherwise the
        // display size is used. The screenMax fields are recomputed on every call as that
        // dimension minus the slop.
        if (width != 0 && height != 0) {
            fx = edgeSlop;
            screenMaxX = (float) (width) - fx;
            screenMaxY = (float) (height) - fx;
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            fx = (float) metrics.widthPixels;
            fy = edgeSlop;
            screenMaxX = fx - fy;
            screenMaxY = (float) metrics.heightPixels - fy;
        }

        fx = edgeSlop;
        fy = screenMaxX;
        fx2 = screenMaxY;
        fy2 = e.getRawX();
        float fy3 = e.getRawY();
        float fx3 = getAdjustedX(e, centerX);
        float fy4 = getAdjustedY(e, centerY);
        boolean rawEdge;
        // Pointer 0's raw position and pointer 1's adjusted position must both satisfy slop ≤
        // coordinate ≤ screenMax on each axis, otherwise the touch counts as an edge touch.
        // Example: width 1080 and slop 32 allow x from 32 to 1048.
        if (fy2 >= fx && fy3 >= fx && fy2 <= fy && fy3 <= fx2
                && (fx3 >= fx && fy4 >= fx && fx3 <= fy && fy4 <= fx2)) {
            rawEdge = false;
        } else {
            rawEdge = true;
        }

        return rawEdge;
    }
}
