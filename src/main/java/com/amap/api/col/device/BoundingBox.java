/*
 * Immutable axis-aligned rectangle with x bounds left/right and y bounds bottom/top, plus a
 * precomputed center. Point and rectangle containment include the edges, while intersection is
 * strict, so boxes that only touch along an edge do not intersect.
 */
package com.amap.api.col.device;

import com.autonavi.amap.mapcore.DPoint;

public final class BoundingBox {
    public final double bottom;
    public final double centerX;
    public final double centerY;
    public final double left;
    public final double right;
    public final double top;

    /**
     * Argument order is left, right, bottom, top; nothing checks that left ≤ right or bottom ≤
     * top. Example: (0, 10, 0, 4) gives center (5, 2).
     */
    public BoundingBox(double left, double right, double bottom, double top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.centerX = (left + right) / 2.0D;
        this.centerY = (bottom + top) / 2.0D;
    }

    private boolean intersectsRaw(double left, double right, double bottom, double top) {
        // Strict comparisons: a box with right = 10 and one with left = 10 share only an edge and
        // return false.
        return left < this.right && this.left < right && bottom < this.top && this.bottom < top;
    }

    public final boolean containsPoint(double x, double y) {
        // Inclusive on all sides, so (10, 4) lies inside the box (0, 10, 0, 4).
        return left <= x && x <= right && bottom <= y && y <= top;
    }

    public final boolean intersects(BoundingBox box) {
        return intersectsRaw(box.left, box.right, box.bottom, box.top);
    }

    public final boolean containsDPoint(DPoint point) {
        return containsPoint(point.x, point.y);
    }

    /**
     * Inclusive comparisons mean every box contains itself.
     */
    public final boolean containsRect(BoundingBox box) {
        return box.left >= left && box.right <= right && box.bottom >= bottom
                && box.top <= top;
    }
}
