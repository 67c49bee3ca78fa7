/*
 * Gathers static helpers for the map engine. Zoom and camera math converts between spans measured
 * in level-20 projected pixels and zoom levels, and offsets the result by the map's anchor.
 * Containment and intersection tests cover polygons, circles and their holes, using planar tests
 * on longitude and latitude for polygons and geodesic distance for circles. The rest converts and
 * tints bitmaps, prepares storage directories, reads streams and files, captures views as bitmaps
 * and rewrites request hosts. The camera path runs from the message overload of
 * computeCameraForBounds into the worker overload, which calls computeZoomForRect and then
 * pixelsToUnits and unitsToPixels.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.CircleHoleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.amap.mapcore.interfaces.IMapConfig;
import com.autonavi.base.amap.mapcore.FPoint;
import com.autonavi.base.amap.mapcore.FileUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members, so every caller in the process shares the pooled points, the scratch
 * lists and the sequence counter.
 */
public final class MapUtil {

    /**
     * Four pooled FPoint objects taken once when the class loads and kept for the life of the
     * process.
     */
    private static FPoint[] pointPool = new FPoint[]{
            FPoint.obtain(), FPoint.obtain(), FPoint.obtain(), FPoint.obtain()
    };
    private static List<Float> scratchFloatsA = new ArrayList<>(4);
    private static List<Float> scratchFloatsB = new ArrayList<>(4);

    /**
     * At level 20 a span of extClientMapZoom units must fit into length screen pixels, and each
     * zoom level down halves the span. The result is 20 minus log2 of units per pixel. Example:
     * 4096 units into 512 pixels at scale 1 gives a ratio of 8, log2 3, zoom 17. A length of 0
     * gives negative infinity, and a span of 0 gives positive infinity.
     */
    private static double zoomForLength(float mapZoomScale, double length, double extClientMapZoom) {
        double zoomForLength = 20.0d - (Math.log(extClientMapZoom / (length * mapZoomScale)) / Math.log(2.0d));
        return zoomForLength;
    }

    /**
     * Divides by 2^(20 - zoom) times the scale, the inverse of unitsToPixels for the same scale
     * and zoom. Example: zoom 18 and scale 1 give a factor of 4, so 400 becomes 100.
     */
    private static float pixelsToUnits(float mapZoomScale, float mapZoomer, double paddingPixels) {
        return (float) (paddingPixels / (Math.pow(2.0, 20.0f - mapZoomer) * ((double) mapZoomScale)));
    }

    /**
     * Multiplies by 2^(20 - zoom) times the scale. Example: zoom 18 and scale 1 turn 100 into 400.
     */
    private static float unitsToPixels(float mapZoomScale, float mapZoomer, float units) {
        return (float) (units * Math.pow(2.0d, (double) (20.0f - mapZoomer)) * mapZoomScale);
    }

    /**
     * Without a map state this returns 3.0, which is also the lower bound clampZoom uses when no
     * config is given.
     */
    private static float calculateZoom(IGLMapState glMapState, int left, int right, int bottom, int top, int levelZoom) {
        if (glMapState != null) {
            return glMapState.calculateMapZoomer(left, right, bottom, top, levelZoom);
        }
        return 3.0f;
    }

    /**
     * The four distances from the anchor to the map edges are scaled at the current zoom, and then
     * each axis is clamped between a lower and an upper bound. This is static synchronized, so it
     * shares the class monitor with nextSequence.
     */
    public static synchronized int[] computeAnchoredOffset(int apexX, int apexY, int x, int y, IMapConfig extMapConfig, IGLMapState extMapState, int maxWidth, int maxHeight) {
        int w = extMapConfig.getMapWidth();
        int h = extMapConfig.getMapHeight();
        int left = extMapConfig.getAnchorX();
        int top = extMapConfig.getAnchorY();
        float pixelsToUntisLeft = unitsToPixels(extMapConfig.getMapZoomScale(), extMapState.getMapZoomer(), left);
        float pixelsToUntisRight = unitsToPixels(extMapConfig.getMapZoomScale(), extMapState.getMapZoomer(), w - left);
        float pixelsToUntisTop = unitsToPixels(extMapConfig.getMapZoomScale(), extMapState.getMapZoomer(), top);
        float pixelsToUntisbottom = unitsToPixels(extMapConfig.getMapZoomScale(), extMapState.getMapZoomer(), h - top);
        int[] anchorOffset = new int[2];
        // Math.max is applied last, so the lower bound wins when the bounds cross. Example: x 0
        // with a left span of 100, apexX 1000 with a right span of 200, and maxWidth 900 give
        // max(100, min(900, 800)) = 800.
        anchorOffset[0] = (int) Math.max(((float) x) + pixelsToUntisLeft, Math.min((float) maxWidth, (((float) apexX) - pixelsToUntisRight)));
        anchorOffset[1] = (int) Math.max(((float) apexY) + pixelsToUntisTop, Math.min((float) maxHeight, (((float) y) - pixelsToUntisbottom)));
        return anchorOffset;
    }

    /**
     * Projects the coordinate to level-20 pixels in a pooled IPoint. It passes width and height as
     * the first two bounds and the projected x and y as the next two. The point is read before it
     * is recycled and is not used after recycling.
     */
    public static float zoomForLatLng(IGLMapState glMapState, int width, int height, double latitude, double longitude, int levelZoom) {
        IPoint ipointOrigin = IPoint.obtain();
        VirtualEarthProjection.latLongToPixels(latitude, longitude, 20, ipointOrigin);
        float zoom = calculateZoom(glMapState, width, height, ipointOrigin.x, ipointOrigin.y, levelZoom);
        ipointOrigin.recycle();
        return zoom;
    }

    /**
     * Angle of p2 from p1 in degrees, measured from the +x axis toward +y, in the range -180 to
     * 180. A null point gives 0, and so do identical points, since atan2(0, 0) is 0. Example: from
     * (0,0) to (0,1) the angle is 90.
     */
    public static float bearingDegrees(DPoint p1, DPoint p2) {
        float bearing = 0.0f;
        if (!(p1 == null || p2 == null)) {
            bearing = (float) (Math.atan2(p2.y - p1.y, p2.x - p1.x) / 3.141592653589793d * 180.0d);
        }
        return bearing;
    }

    /**
     * A config supplies the bounds; without one the range is [3, 20]. A NaN zoom fails both
     * comparisons and is returned unchanged.
     */
    public static float clampZoom(IMapConfig extClientMapConfig, float mapZoomer) {
        if (extClientMapConfig != null) {
            if (mapZoomer > extClientMapConfig.getMaxZoomLevel()) {
                mapZoomer = extClientMapConfig.getMaxZoomLevel();
            } else if (mapZoomer < extClientMapConfig.getMinZoomLevel()) {
                mapZoomer = extClientMapConfig.getMinZoomLevel();
            }
        } else if (mapZoomer > 20.0f) {
            mapZoomer = 20.0f;
        } else if (mapZoomer < 3.0f) {
            mapZoomer = 3.0f;
        }
        return mapZoomer;
    }

    // Upper limit grows with the level given as the third argument unless abroad or terrain rules apply.
    public static float clampZoomLevel(IMapConfig extClientMapConfig, float mapZoomer, float extMapState) {
        boolean abroadState;
        boolean abroadEnable2;
        if (extClientMapConfig != null) {
            abroadEnable2 = extClientMapConfig.isAbroadEnable();
            abroadState = extClientMapConfig.getAbroadState() != 1;
        } else {
            abroadEnable2 = false;
            abroadState = false;
        }
        // Negative zooms are raised to 0 before any other rule applies.
        if (mapZoomer < 0.0f) {
            mapZoomer = 0.0f;
        }
        // abroadState is true for any abroad state other than 1. If the abroad feature is also
        // enabled, a flat cap of 40 applies and the level is ignored.
        if (abroadEnable2 && abroadState) {
            if (mapZoomer > 40.0f) {
                mapZoomer = 40.0f;
            }
            return mapZoomer;
        } else if (extClientMapConfig == null || !extClientMapConfig.isTerrainEnable()) {
            // With terrain off, values up to 40 pass unchanged. Higher values meet a cap picked by
            // the level: up to 15 gives 40, 16 gives 56, 17 gives 66, 18 gives 74, 19 gives 78,
            // and anything higher gives 80. Example: 70 at level 17.5 stays 70 under the cap of
            // 74, but at level 16.5 it becomes 66.
            if (((double) mapZoomer) <= 40.0d) {
                return mapZoomer;
            }
            if (extMapState <= 15.0f) {
                boolean b = mapZoomer > 40.0f;
                if (b) {
                    mapZoomer = 40.0f;
                }
                return mapZoomer;
            } else if (extMapState <= 16.0f) {
                if (mapZoomer > 56.0f) {
                    mapZoomer = 56.0f;
                }
                return mapZoomer;
            } else if (extMapState <= 17.0f) {
                if (mapZoomer > 66.0f) {
                    mapZoomer = 66.0f;
                }
                return mapZoomer;
            } else if (extMapState <= 18.0f) {
                if (mapZoomer > 74.0f) {
                    mapZoomer = 74.0f;
                }
                return mapZoomer;
            } else if (extMapState <= 19.0f) {
                if (mapZoomer > 78.0f) {
                    mapZoomer = 78.0f;
                }
                return mapZoomer;
            } else {
                if (mapZoomer > 80.0f) {
                    mapZoomer = 80.0f;
                }
                return mapZoomer;
            }
        } else if (mapZoomer <= 80.0f) {
            return mapZoomer;
        } else {
            return 80.0f;
        }
    }

    /**
     * Starts from getSZ() and keeps it when the rectangle has zero width or zero height. Otherwise
     * each axis gets its own zoom, tileSize for x and height for y, and the larger one is
     * returned. No min or max zoom clamp is applied.
     */
    public static float zoomForBoundsSize(IMapConfig extClientMapConfig, int i, int i2, int i3, int i4, int tileSize, int height) {
        float maxZoomLevel = extClientMapConfig.getSZ();
        if (!(i == i3 || i2 == i4)) {
            float zoomForLength = (float) zoomForLength(extClientMapConfig.getMapZoomScale(), (double) height, (double) Math.abs(i4 - i2));
            float zoomForLength2 = (float) zoomForLength(extClientMapConfig.getMapZoomScale(), (double) tileSize, (double) Math.abs(i3 - i));
            maxZoomLevel = Math.max(zoomForLength2, zoomForLength);
        }
        return maxZoomLevel;
    }

    /**
     * Returns the zoom that fits the rectangle into maxWidth by maxHeight, and a flag that stays
     * true when the x axis limits the zoom. Example: an x zoom of 14.2 and a y zoom of 15 give
     * 14.2 with the flag true.
     */
    private static Pair<Float, Boolean> computeZoomForRect(IMapConfig extClientMapConfig, int i, int i2, int i3, int i4, int maxWidth, int maxHeight) {
        boolean clipped;
        float maxZoomLevel = extClientMapConfig.getSZ();
        clipped = true;
        // A single point has no span to fit, so it gets the config's max zoom.
        if (i == i3 && i2 == i4) {
            maxZoomLevel = (float) extClientMapConfig.getMaxZoomLevel();
        } else {
            float zoomForLength = (float) zoomForLength(extClientMapConfig.getMapZoomScale(), (double) maxHeight, (double) Math.abs(i4 - i2));
            float zoomForLength2 = (float) zoomForLength(extClientMapConfig.getMapZoomScale(), (double) maxWidth, (double) Math.abs(i3 - i));
            float min = Math.min(zoomForLength2, zoomForLength);
            // A zero span on one axis makes that axis's zoom infinite, so min picks the other
            // axis. The flag turns false only when the y axis is the smaller zoom.
            if (min != zoomForLength2) {
                clipped = false;
            }
            maxZoomLevel = Math.min(extClientMapConfig.getMaxZoomLevel(), Math.max(extClientMapConfig.getMinZoomLevel(), min));
        }
        return new Pair<>(maxZoomLevel, clipped);
    }

    /**
     * Projects both corners to level-20 pixels. It picks a zoom that fits the span inside the
     * padded view, then converts the spans to pixels at that zoom to place the center, and finally
     * shifts the center by the anchor's offset from the map's middle. The returned IPoint comes
     * from the pool and is handed to the caller. Null bounds, null corners, a null config, or
     * bounds whose spans are both negative give null.
     */
    public static Pair<Float, IPoint> computeCameraForBounds(IMapConfig extMapConfig, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, LatLngBounds bounds, int width, int height) {
        if (!(bounds == null || bounds.northeast == null || bounds.southwest == null || extMapConfig == null)) {
            Point neCorner = VirtualEarthProjection.latLongToPixels(bounds.northeast.latitude, bounds.northeast.longitude, 20);
            Point swCorner = VirtualEarthProjection.latLongToPixels(bounds.southwest.latitude, bounds.southwest.longitude, 20);
            int spanX = neCorner.x - swCorner.x;
            int spanY = swCorner.y - neCorner.y;
            int innerWidth = width - (paddingLeft + paddingRight);
            int innerHeight = height - (paddingTop + paddingBottom);
            // Only the case where both spans are negative gives up. A single non-positive span, or
            // a non-positive inner size, is forced to 1 so the zoom math and the divisions below
            // stay finite.
            if (spanX < 0 && spanY < 0) {
                return null;
            }
            if (spanX <= 0) {
                spanX = 1;
            }
            int spanX2 = spanX;
            if (spanY <= 0) {
                spanY = 1;
            }
            int spanY2 = spanY;
            if (innerWidth <= 0) {
                innerWidth = 1;
            }
            int paddedWidth = innerWidth;
            if (innerHeight <= 0) {
                innerHeight = 1;
            }
            Pair<Float, Boolean> result = computeZoomForRect(extMapConfig, neCorner.x, neCorner.y, swCorner.x, swCorner.y, paddedWidth, innerHeight);
            float zoom = result.first;
            boolean clamped = result.second;
            // pixelUnitsX and pixelUnitsY are the span lengths in pixels at the chosen zoom. The
            // center formulas divide by them.
            float pixelUnitsX = pixelsToUnits(extMapConfig.getMapZoomScale(), zoom, (double) spanX2);
            float pixelUnitsY = pixelsToUnits(extMapConfig.getMapZoomScale(), zoom, (double) spanY2);
            int centerX = 0;
            int centerY = 0;
            float resultTilePixelZoom = zoom;
            // At the max zoom both axes center between the corners, shifted by half the padding
            // difference. Example: a span of 1000 units covering 500 pixels with left padding 10
            // and right padding 30 gives (20 + 500) * 1000 / 1000, so the center is sw.x + 520.
            if (zoom >= extMapConfig.getMaxZoomLevel()) {
                centerX = (int) (swCorner.x + (paddingRight - paddingLeft + pixelUnitsX) * spanX2 / (pixelUnitsX * 2.0f));
                centerY = (int) (neCorner.y + (paddingBottom - paddingTop + pixelUnitsY) * spanY2 / (pixelUnitsY * 2.0f));
            } else if (!clamped) {
                centerX = (int) (swCorner.x + (paddingRight - paddingLeft + pixelUnitsX) * spanX2 / (pixelUnitsX * 2.0f));
                centerY = (int) (neCorner.y + (height / 2 - paddingTop) / pixelUnitsY * spanY2);
            } else {
                centerX = (int) (swCorner.x + (width / 2 - paddingLeft) / pixelUnitsX * spanX2);
                centerY = (int) (neCorner.y + (paddingBottom - paddingTop + pixelUnitsY) * spanY2 / (pixelUnitsY * 2.0f));
            }
            // The anchor's pixel offset from the map's middle, scaled to units at the result zoom.
            // This moves the center so the bounds land around the anchor and not around the
            // geometric middle.
            float okayToMoveHorzPx = (float) (extMapConfig.getAnchorX() - (extMapConfig.getMapWidth() >> 1));
            float okayToMoveVertPx = (float) (extMapConfig.getAnchorY() - (extMapConfig.getMapHeight() >> 1));
            int centerX2 = (int) (((float) centerX) + unitsToPixels(extMapConfig.getMapZoomScale(), resultTilePixelZoom, okayToMoveHorzPx));
            int aspectRatio = (int) (((float) centerY) + unitsToPixels(extMapConfig.getMapZoomScale(), resultTilePixelZoom, okayToMoveVertPx));
            return new Pair<>(Float.valueOf(resultTilePixelZoom), IPoint.obtain(centerX2, aspectRatio));
        }
        return null;
    }

    /**
     * Unpacks the message and raises each padding to at least 1, so 0 or any negative padding
     * becomes 1 before the worker overload runs.
     */
    public static Pair<Float, IPoint> computeCameraForBounds(AbstractCameraUpdateMessage cameraUpdateMessage, IMapConfig extMapConfig) {
        LatLngBounds bounds = cameraUpdateMessage.bounds;
        int width = cameraUpdateMessage.width;
        int height = cameraUpdateMessage.height;
        int paddingLeft = Math.max(cameraUpdateMessage.paddingLeft, 1);
        int paddingRight = Math.max(cameraUpdateMessage.paddingRight, 1);
        int paddingTop = Math.max(cameraUpdateMessage.paddingTop, 1);
        return computeCameraForBounds(extMapConfig, paddingLeft, paddingRight, paddingTop, Math.max(cameraUpdateMessage.paddingBottom, 1), bounds, width, height);
    }

    /**
     * Each side is multiplied by the scale and truncated, with filtering on. A scale that
     * truncates a side to 0 makes the platform call throw.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * scale), (int) (((float) bitmap.getHeight()) * scale), true);
    }

    /**
     * The active network counts as available in every state except DISCONNECTED and DISCONNECTING,
     * so CONNECTING, SUSPENDED and UNKNOWN all return true. A null context, service or network
     * info returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        if (conn == null) {
            return false;
        }
        NetworkInfo info = conn.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        android.net.NetworkInfo.State state = info.getState();
        if (state == null || state == android.net.NetworkInfo.State.DISCONNECTED || state == android.net.NetworkInfo.State.DISCONNECTING) {
            return false;
        }
        return true;
    }

    // Whether the segment (x1, y1)-(x2, y2) crosses the horizontal ray from (point_x, point_y) to longitude 180.
    private static boolean rayIntersectsSegment(double x1, double y1, double x2, double y2, double point_x, double point_y, double point_xy) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dxPoint = 180.0d - point_x;
        // Solves for the crossing of the segment with the ray segment that runs from the point to
        // (180, point_xy). A zero denominator means the two are parallel, and that counts as no
        // crossing.
        double denominator = (dx * (point_xy - point_y)) - (dy * dxPoint);
        if (denominator != 0.0d) {
            double a = ((y1 - point_y) * dxPoint) - ((x1 - point_x) * (point_xy - point_y));
            double b = ((y1 - point_y) * dx) - ((x1 - point_x) * dy);
            double lambdaA = a / denominator;
            double lambdaB = b / denominator;
            // lambdaA is the position along the given segment and lambdaB the position along the
            // ray segment, both inclusive at 0 and 1. Example: the segment (10,-1)-(10,1) and the
            // point (0,0) give a denominator of -360, lambdaA 0.5 and lambdaB 20/360, so the
            // crossing is at x = 10.
            if (lambdaA >= 0.0d && lambdaA <= 1.0d && lambdaB >= 0.0d && lambdaB <= 1.0d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests every edge between neighbouring entries of one list against every such edge of the
     * other and returns on the first hit. A polygon's closing edge is tested only if its list
     * repeats the first point at the end. Any exception is logged and read as no intersection.
     */
    private static boolean hasEdgeIntersection(List<LatLng> list, List<LatLng> list2) {
        try {
            for (int i = 0; i < list.size() && i + 1 < list.size(); i++) {
                for (int n = 0; n < list2.size() && n + 1 < list2.size(); n++) {
                    boolean isIntersect = GeometryUtil.isSegmentsIntersect(list.get(i), list.get(i + 1), list2.get(n), list2.get(n + 1));
                    if (isIntersect) {
                        return isIntersect;
                    }
                }
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "isSegmentsIntersect");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Cross product of (p1 - p) and (p2 - p). Zero means the three points are collinear, and the
     * sign tells which side p2 lies on. Example: p (0,0), p1 (1,0) and p2 (0,1) give 1.
     */
    private static double crossProduct(double x, double y, double x1, double y1, double x2, double y2) {
        return ((x1 - x) * (y2 - y)) - ((x2 - x) * (y1 - y));
    }

    // Ray casting; the polygon list is closed temporarily if its first and last points differ.
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        // Uses longitude as x and latitude as y. A null argument or fewer than three vertices
        // gives false. The list must accept add and remove, since an open ring is closed in place.
        if (point != null && polygon != null) {
            double x = point.longitude;
            double y = point.latitude;
            if (polygon.size() < 3) {
                return false;
            } else {
                boolean removeOneOfSize = false;
                if (!((LatLng) polygon.get(0)).equals(polygon.get(polygon.size() - 1))) {
                    polygon.add((LatLng) polygon.get(0));
                    removeOneOfSize = true;
                }
                int crossings = 0;

                try {
                    for (int i = 0; i < polygon.size() - 1; ++i) {
                        double x1 = ((LatLng) polygon.get(i)).longitude;
                        double y1 = ((LatLng) polygon.get(i)).latitude;
                        double x2 = ((LatLng) polygon.get(i + 1)).longitude;
                        double y2 = ((LatLng) polygon.get(i + 1)).latitude;
                        // A point on any edge counts as inside and returns at once. The finally
                        // block still removes the appended closing point.
                        if (isPointOnSegment(x, y, x1, y1, x2, y2)) {
                            return true;
                        }

                        // Horizontal edges, with a rise under 1e-9, are skipped because the ray
                        // runs along them and they cannot cross it once.
                        if (!(Math.abs(y2 - y1) < 1.0E-9D)) {
                            // When a vertex lies on the ray, it counts only as the upper endpoint
                            // of its edge. A vertex shared by two edges therefore counts once at a
                            // peak or valley of the boundary and once where the boundary passes
                            // through. Example: the square (0,0),(0,2),(2,2),(2,0) and the point
                            // (1,1) give one crossing, at (2,1), so the point is inside.
                            if (isPointOnSegment(x1, y1, x, y, 180.0d, y)) {
                                if (y1 > y2) {
                                    ++crossings;
                                }
                            } else if (isPointOnSegment(x2, y2, x, y, 180.0d, y)) {
                                if (y2 > y1) {
                                    ++crossings;
                                }
                            } else if (rayIntersectsSegment(x1, y1, x2, y2, x, y, y)) {
                                ++crossings;
                            }
                        }
                    }
                    return crossings % 2 != 0;
                } finally {
                    // Runs on every exit, including the early return for an on-edge point, so the
                    // caller's list always ends the same length it started.
                    if (removeOneOfSize) {
                        polygon.remove(polygon.size() - 1);
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * A circle hole contains the point when the geodesic distance to its center is at most its
     * radius; a null center gives false. Any other hole is cast to PolygonHoleOptions, so a hole
     * of another subtype throws ClassCastException.
     */
    public static boolean isPointInHole(BaseHoleOptions baseHoleOptions, LatLng latLng) {
        if (baseHoleOptions instanceof CircleHoleOptions) {
            CircleHoleOptions circleHoleOptions = (CircleHoleOptions) baseHoleOptions;
            LatLng center = circleHoleOptions.getCenter();
            double radius = circleHoleOptions.getRadius();
            if (center == null) {
                return false;
            }
            double distance = AMapUtils.calculateLineDistance(center, latLng);
            if (distance <= radius) {
                return true;
            }
            return false;
        }
        List<LatLng> resHolePoints = ((PolygonHoleOptions) baseHoleOptions).getPoints();
        if (resHolePoints == null || resHolePoints.size() == 0) {
            return false;
        }
        return isPointInPolygon(latLng, resHolePoints);
    }

    /**
     * Decides from the hole's vertices alone and returns false at the first vertex outside the
     * list. An empty vertex list gives false. An exception is logged and returns whatever the last
     * vertex test gave.
     */
    public static boolean isPolygonInPolygon(List<LatLng> list, PolygonHoleOptions polygonHoleOptions) {
        if (list == null || polygonHoleOptions == null) {
            return false;
        }
        boolean isPolygonInPolygon = false;
        try {
            List<LatLng> outPoints = polygonHoleOptions.getPoints();
            for (int i = 0; i < outPoints.size(); i++) {
                isPolygonInPolygon = isPointInPolygon(outPoints.get(i), list);
                if (!isPolygonInPolygon) {
                    return isPolygonInPolygon;
                }
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "PolygonDelegateImp", "isPolygonInPolygon");
            e.printStackTrace();
        }
        return isPolygonInPolygon;
    }

    /**
     * Checks B's vertices inside A, then A's inside B, then crossing edges. The first two checks
     * catch full containment, which has no crossing edges. Each point test may briefly append a
     * closing point to either list.
     */
    private static boolean isPolygonIntersect(List<LatLng> pointsA, List<LatLng> pointsB) {
        try {
            for (int i = 0; i < pointsB.size(); i++) {
                if (isPointInPolygon(pointsB.get(i), pointsA)) {
                    return true;
                }
            }
            for (int i2 = 0; i2 < pointsA.size(); i2++) {
                if (isPointInPolygon(pointsA.get(i2), pointsB)) {
                    return true;
                }
            }
            return hasEdgeIntersection(pointsA, pointsB);
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "isPolygon2PolygonIntersect");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when the point is collinear within 1e-9 and inside the segment's bounding box, ends
     * included. Example: (1,1) against (0,0)-(2,2) gives a cross product of 0 and box products of
     * -1, so true.
     */
    private static boolean isPointOnSegment(double x, double y, double x1, double y1, double x2, double y2) {
        return Math.abs(crossProduct(x, y, x1, y1, x2, y2)) < 1.0E-9d && (x - x1) * (x - x2) <= 0.0d && (y - y1) * (y - y2) <= 0.0d;
    }

    /**
     * A zero or negative side logs a warning under the "3dmap" tag and gives false.
     */
    public static boolean hasValidSize(int width, int height) {
        if (width > 0 && height > 0) {
            return true;
        }
        Log.w("3dmap", "the map must have a size");
        return false;
    }

    /**
     * Follows Rect.contains: left and top are inclusive and right and bottom exclusive, and an
     * empty rect contains nothing.
     */
    public static boolean rectContains(Rect rect, int x, int y) {
        if (rect.contains(x, y)) {
            return true;
        }
        return false;
    }

    /**
     * Uses a strict comparison, so circles that only touch are not intersecting, while one circle
     * inside another is. An exception, such as a null center, is logged and gives false.
     */
    private static boolean isCircleIntersectCircle(CircleHoleOptions circleHoleOptionsIn, CircleHoleOptions outcenter) {
        try {
            double dis = AMapUtils.calculateLineDistance(outcenter.getCenter(), circleHoleOptionsIn.getCenter());
            double inRadius = circleHoleOptionsIn.getRadius();
            double outRadius = outcenter.getRadius();
            if (dis < inRadius + outRadius) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "isPolygon2CircleIntersect");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The inner circle fits when the distance between centers is at most outRadius minus its own
     * radius. Example: an outer radius of 100 and an inner radius of 30 pass at 70 apart but fail
     * at 71. A thrown exception leaves the result true.
     */
    public static boolean isCircleInCircle(double outRadius, LatLng outcenter, CircleHoleOptions circleHoleOptions) {
        boolean isCircleInCircle = true;
        try {
            if (!(AMapUtils.calculateLineDistance(circleHoleOptions.getCenter(), outcenter) <= outRadius - circleHoleOptions.getRadius())) {
                isCircleInCircle = false;
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "CircleDelegateImp", "isCircleInCircle");
            e.printStackTrace();
        }
        return isCircleInCircle;
    }

    /**
     * Tests each vertex through isPointInCircle and stops at the first one outside, or inside a
     * hole. An empty vertex list gives true.
     */
    public static boolean isPolygonInCircle(double outRadius, LatLng outcenter, List<BaseHoleOptions> list, PolygonHoleOptions polygonHoleOptions) {
        boolean isPolygonInCircle = true;
        try {
            List<LatLng> points = polygonHoleOptions.getPoints();
            for (int i = 0; i < points.size(); i++) {
                isPolygonInCircle = isPointInCircle(outRadius, outcenter, list, points.get(i));
                if (!isPolygonInCircle) {
                    return isPolygonInCircle;
                }
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "CircleDelegateImp", "isPolygonInCircle");
            e.printStackTrace();
        }
        return isPolygonInCircle;
    }

    /**
     * The circle must touch no edge or vertex of the polygon, and its center must lie in the
     * polygon outside every hole. Because isPolygonIntersectCircle reports only boundary contact,
     * a circle fully inside passes the first test.
     */
    public static boolean isCircleInPolygon(List<LatLng> list, List<BaseHoleOptions> list2, CircleHoleOptions circleHoleOptions) {
        boolean isCircleInPolygon = false;
        try {
            if (!isPolygonIntersectCircle(list, circleHoleOptions)) {
                isCircleInPolygon = isPointInPolygonWithHoles(list, list2, circleHoleOptions.getCenter());
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "PolygonDelegateImp", "isCircleInPolygon");
            e.printStackTrace();
        }
        return isCircleInPolygon;
    }

    /**
     * Holes are checked first: a point inside any hole is outside the shape. After that, the
     * distance to the center must not exceed the radius.
     */
    private static boolean isPointInCircle(double radius, LatLng outcenter, List<BaseHoleOptions> list, LatLng latLng) throws RemoteException {
        if (list != null && list.size() > 0) {
            for (BaseHoleOptions baseHoleOptions : list) {
                if (isPointInHole(baseHoleOptions, latLng)) {
                    return false;
                }
            }
        }
        if (radius >= AMapUtils.calculateLineDistance(outcenter, latLng)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors isPointInCircle for polygons. Holes exclude the point before the outer ring is
     * tested, and a null point gives false.
     */
    private static boolean isPointInPolygonWithHoles(List<LatLng> list, List<BaseHoleOptions> list2, LatLng latLng) throws RemoteException {
        if (latLng == null) {
            return false;
        }
        try {
            if (list2 != null) {
                if (list2.size() > 0) {
                    for (BaseHoleOptions baseHits : list2) {
                        if (isPointInHole(baseHits, latLng)) {
                            return false;
                        }
                    }
                }
            }
            return isPointInPolygon(latLng, list);
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "PolygonDelegateImp", "contains");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true at the first hole that touches the circle. Holes that are neither polygons nor
     * circles are skipped, and a null list throws.
     */
    public static boolean isCircleIntersectHoles(List<BaseHoleOptions> baseHoleCircles, CircleHoleOptions circleHoleOptions) {
        boolean isIntersect = false;
        for (int i = 0; i < baseHoleCircles.size(); i++) {
            BaseHoleOptions baseHoleOptions = baseHoleCircles.get(i);
            if (baseHoleOptions instanceof PolygonHoleOptions) {
                isIntersect = isPolygonIntersectCircle(((PolygonHoleOptions) baseHoleOptions).getPoints(), circleHoleOptions);
                if (isIntersect) {
                    return true;
                }
            } else if (baseHoleOptions instanceof CircleHoleOptions) {
                isIntersect = isCircleIntersectCircle(circleHoleOptions, (CircleHoleOptions) baseHoleOptions);
                if (isIntersect) {
                    return true;
                }
            } else {
                continue;
            }
        }
        return isIntersect;
    }

    /**
     * Like isCircleIntersectHoles, but the tested shape is a polygon. A polygon hole uses
     * isPolygonIntersect, which also catches containment either way.
     */
    public static boolean isPolygonIntersectHoles(List<BaseHoleOptions> baseHoleOptionsList, PolygonHoleOptions polygonHoleOptions) {
        boolean isIntersect = false;
        for (int i = 0; i < baseHoleOptionsList.size(); i++) {
            BaseHoleOptions baseHoleOptions = baseHoleOptionsList.get(i);
            if (baseHoleOptions instanceof PolygonHoleOptions) {
                isIntersect = isPolygonIntersect(((PolygonHoleOptions) baseHoleOptions).getPoints(), polygonHoleOptions.getPoints());
                if (isIntersect) {
                    return true;
                }
            } else if (baseHoleOptions instanceof CircleHoleOptions) {
                CircleHoleOptions circleHoleOptions = (CircleHoleOptions) baseHoleOptions;
                isIntersect = isPolygonIntersectCircle(polygonHoleOptions.getPoints(), circleHoleOptions);
                if (isIntersect) {
                    return true;
                }
            }
        }
        return isIntersect;
    }

    /**
     * Works on a copy with the first point appended, so every edge is tested, including the
     * closing one, and the caller's list is left untouched. An empty list makes get(0) throw,
     * which is logged and gives false.
     */
    private static boolean isPolygonIntersectCircle(List<LatLng> list, CircleHoleOptions circleHoleOptions) {
        try {
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                points.add(list.get(i));
            }
            points.add(list.get(0));
            List<LatLng> temp = new ArrayList<>();
            for (int i2 = 0; i2 < points.size() && i2 + 1 < points.size(); i2++) {
                // A vertex within the radius already means contact, so the nearest-point search
                // runs only when both ends of the edge are outside.
                if (circleHoleOptions.getRadius() >= AMapUtils.calculateLineDistance(circleHoleOptions.getCenter(), points.get(i2)) || circleHoleOptions.getRadius() >= AMapUtils.calculateLineDistance(circleHoleOptions.getCenter(), points.get(i2 + 1))) {
                    return true;
                }
                temp.clear();
                temp.add(points.get(i2));
                temp.add(points.get(i2 + 1));
                // The edge's closest point to the center comes from SpatialRelationUtil. Contact
                // means its geodesic distance is within the radius, which covers edges that pass
                // through the circle with both ends outside.
                float minDis = AMapUtils.calculateLineDistance(circleHoleOptions.getCenter(), SpatialRelationUtil.calShortestDistancePoint(temp, circleHoleOptions.getCenter()).second);
                boolean isIntersect = circleHoleOptions.getRadius() >= minDis;
                if (isIntersect) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "isPolygon2CircleIntersect");
            e.printStackTrace();
            return false;
        }
    }

    // Swaps the red and blue channels, optionally flipping the rows.
    public static Bitmap pixelsToBitmap(int[] pixels, int width, int height, boolean flipVertical) {
        try {
            // The output array has the input's length. A pixels array shorter than width times
            // height throws, which is logged and gives null.
            int[] temp = new int[pixels.length];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int index = (i * width) + j;
                    int source = pixels[index];
                    // Keeps the top byte and the third byte and exchanges the lowest and the
                    // third-lowest bytes. The mask after the arithmetic right shift drops the
                    // copied sign bits.
                    int result = (source & -16711936) | ((source << 16) & 16711680) | ((source >> 16) & 255);
                    if (flipVertical) {
                        // Row i goes to row height - 1 - i. Example: with a height of 4, row 0
                        // lands in row 3.
                        temp[(((height - i) - 1) * width) + j] = result;
                    } else {
                        temp[index] = result;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(temp, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "rgbaToArgb");
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap pixelsToBitmap(int[] pixels, int width, int height) {
        return pixelsToBitmap(pixels, width, height, false);
    }

    /**
     * PNG is lossless, so the quality value has no effect. Any failure closes the stream and
     * returns null.
     */
    private static byte[] bitmapToPng(Bitmap bitmap) {
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            byte[] temp = os.toByteArray();
            try {
                os.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            return temp;
        } catch (Throwable t) {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable e3) {
                    e3.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Decodes the image, makes a mutable copy, and fills every pixel off the first row and column
     * with inner. Without a transparent area the first row and column get border; with one they
     * keep their decoded colours. On any exception, such as undecodable data, the input bytes come
     * back unchanged.
     */
    public static byte[] tintBitmapBorder(byte[] imageData, int inner, int border, boolean isHasTransparentArea) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);
            int m2 = bitmap.getWidth();
            int n2 = bitmap.getHeight();
            for (int i = 0; i < m2; i++) {
                for (int j = 0; j < n2; j++) {
                    if (i == 0 || j == 0) {
                        if (!isHasTransparentArea) {
                            bitmap2.setPixel(i, j, border);
                        }
                    } else {
                        bitmap2.setPixel(i, j, inner);
                    }
                }
            }
            byte[] pngImg = bitmapToPng(bitmap2);
            // If PNG encoding fails, the original bytes are returned, not an empty result.
            if (pngImg == null) {
                pngImg = imageData;
            }
            recycleBitmap(bitmap2);
            recycleBitmap(bitmap);
            imageData = pngImg;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return imageData;
    }

    /**
     * The transparent flag is true, so the first row and column keep their colours and every other
     * pixel becomes color.
     */
    public static byte[] tintBitmapBorderAll(byte[] imgdata, int color) {
        return tintBitmapBorder(imgdata, color, color, true);
    }

    /**
     * Integer division truncates the kilometres. Example: 999 gives "999m" and 1999 gives "1km".
     * Negative values always take the metre branch.
     */
    public static String formatDistance(int distance) {
        if (distance < 1000) {
            return distance + "m";
        }
        return (distance / 1000) + "km";
    }

    /**
     * Mercator projection onto a unit square. Longitude -180 maps to x 0 and 180 to x 1. The
     * equator maps to y 0.5, north is smaller, and latitudes of ±90 make the logarithm infinite.
     */
    public static DPoint toWorldPoint(LatLng latlon) {
        double x = (latlon.longitude / 360.0d) + 0.5d;
        double siny = Math.sin(Math.toRadians(latlon.latitude));
        return DPoint.obtain(1.0d * x, ((Math.log((1.0d + siny) / (1.0d - siny)) * 0.5d) / -6.283185307179586d) + 0.5d);
    }

    /**
     * Creates a subdirectory of getDataDir when it is missing. The mkdir result is not checked,
     * and the path ends with a separator.
     */
    public static String getVmapDir(Context context) {
        String path = getDataDir(context);
        if (path == null) {
            return null;
        }
        File file = new File(path, "VMAP2");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.toString() + File.separator;
    }

    /**
     * Builds the path only and creates nothing; deleteMapData removes this directory.
     */
    public static String getMapDataDir(Context context) {
        return FileUtil.getMapBaseStorage(context) + File.separator + "data" + File.separator;
    }

    /**
     * mkdir creates one level only, so the base storage directory must already exist for the
     * directory to appear. The path is returned with a trailing separator either way.
     */
    public static String getDataDir(Context context) {
        File file1 = new File(FileUtil.getMapBaseStorage(context), "data_v6");
        if (!file1.exists()) {
            file1.mkdir();
        }
        File file2 = new File(file1.toString() + File.separator);
        if (!file2.exists()) {
            file2.mkdir();
        }
        return file1.toString() + File.separator;
    }

    /**
     * Pre-increments under the class lock. Reaching Integer.MAX_VALUE resets the counter to 0 and
     * returns 0, so callers see 1 up to MAX_VALUE - 1, then 0, and never MAX_VALUE.
     */
    public static synchronized int nextSequence() {
        int i = sequence + 1;
        sequence = i;
        if (i == Integer.MAX_VALUE) {
            sequence = 0;
        }
        return sequence;
    }

    /**
     * A missing directory counts as a successful delete.
     */
    public static boolean deleteMapData(Context context) {
        File file = new File(getMapDataDir(context));
        if (file.exists()) {
            return FileUtil.deleteFile(file);
        }
        return true;
    }

    /**
     * Changed only inside nextSequence, which holds the class monitor.
     */
    private static int sequence = 0;

    /**
     * Reads to the end and decodes the bytes as UTF-8. The stream is not closed here, so the
     * caller keeps ownership. Any failure is logged and gives null.
     */
    public static String readStreamToString(InputStream in) {
        String res = null;
        try {
            res = new String(readAllBytes(in), "utf-8");
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "Util", "decodeAssetResData");
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Copies in 2048-byte chunks until read returns -1. A read that returns 0 simply loops.
     */
    private static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bs = new byte[2048];
        while (true) {
            int r = in.read(bs, 0, bs.length);
            if (r == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bs, 0, r);
        }
    }

    /**
     * Joins the lines without their terminators, so "a\nb" becomes "ab". A missing file or a read
     * error is logged, and the text read so far is returned, which is empty for a missing file.
     */
    public static String readFileToString(File file) {

        FileInputStream fileInputStream = null;
        BufferedReader reader = null;
        StringBuffer sb = new StringBuffer();
        try {
            fileInputStream = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(fileInputStream, "utf-8"));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (FileNotFoundException e) {
            ErrorLogger2.logException(e, "Util", "readFile fileNotFound");
            e.printStackTrace();
        } catch (IOException e5) {
            ErrorLogger2.logException(e5, "Util", "readFile io");
            e5.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Separators go between items only, and nothing is escaped. Example: ("a","b","c") gives
     * "a,b,c", no arguments give "", and a null item is appended as "null".
     */
    public static String joinWithComma(String... keyValuePair) {
        StringBuilder linkUrl = new StringBuilder();
        int pos = 0;
        for (String keyValue : keyValuePair) {
            linkUrl.append(keyValue);
            if (pos != keyValuePair.length - 1) {
                linkUrl.append(",");
            }
            pos++;
        }
        return linkUrl.toString();
    }

    /**
     * Example: ("zoom", 15) gives "zoom=15", and a null value gives "zoom=null".
     */
    public static String keyValue(String key, Object value) {
        return key + "=" + value;
    }

    /**
     * Clearing the callback stops the drawable from holding a reference to the view it was
     * attached to.
     */
    public static void releaseDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    /**
     * Walks the view tree depth first and turns off horizontal scrolling on every TextView.
     * getBitmapFromView runs it before measuring.
     */
    private static void disableHorizontalScroll(View view) {
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup temp = (ViewGroup) view;
            while (true) {
                int count2 = count;
                if (count2 >= temp.getChildCount()) {
                    return;
                }
                disableHorizontalScroll(temp.getChildAt(count2));
                count = count2 + 1;
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }

    /**
     * Starts with a TextView's own text and appends "--" plus each non-empty child result.
     * Example: a layout holding TextViews "A" and "B" gives "--A--B". Exceptions are swallowed,
     * and the text built so far is returned.
     */
    public static String collectText(View view) {
        StringBuilder builder = new StringBuilder();
        if (view != null) {
            try {
                if (view instanceof TextView) {
                    builder = new StringBuilder(((TextView) view).getText().toString());
                }
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        String text = collectText(((ViewGroup) view).getChildAt(i));
                        if (!TextUtils.isEmpty(text)) {
                            builder.append("--");
                            builder.append(text);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Forwards to the logger registered with MapsInitializer when one exists. Anything the logger
     * throws is swallowed, so reporting never throws.
     */
    public static void reportException(Throwable throwable) {
        try {
            if (MapsInitializer.getExceptionLogger() != null) {
                MapsInitializer.getExceptionLogger().onException(throwable);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Builds the settings once and stores them in a static field on BitmapScale. A failed build
     * returns null and leaves the field null, so the next call tries again.
     */
    public static CollectorSettings getCollectorSettings() {
        try {
            if (BitmapScale.collectorSettings == null) {
                BitmapScale.collectorSettings = new CollectorSettings.Builder("3dmap", "9.3.0", BitmapScale.productName).setSdkPackages(new String[]{"com.amap.api.maps", "com.amap.api.mapcore", "com.autonavi.amap.mapcore", "com.autonavi.amap", "com.autonavi.ae", "com.autonavi.base", "com.autonavi.patch", "com.amap.api.3dmap.admic", "com.amap.api.trace", "com.amap.api.trace.core"}).setProductName("9.3.0").build();
            }
        } catch (Throwable th) {
            return null;
        }
        return BitmapScale.collectorSettings;
    }

    /**
     * decodeStream returns null for data it cannot decode, and that null is returned as is.
     * Exceptions are logged, passed to reportException, and the stream is closed before null is
     * returned.
     */
    public static Bitmap fromAsset(Context context, String assetName) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = AssetsProvider.getAssets(context).open(assetName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (Throwable throwable) {
            ErrorLogger2.logException(throwable, "Util", "fromAsset");
            reportException(throwable);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Recycles only on SDK level 10 or lower. On newer releases it does nothing, and the bitmap is
     * freed by garbage collection.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && Build.VERSION.SDK_INT <= 10 && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Measures with size 0 in UNSPECIFIED mode so the view takes its natural size, then lays it
     * out at that size. The old cache is destroyed first so it is not reused, and an immutable
     * ARGB_8888 copy is returned because the cache bitmap stays owned by the view.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = null;
        try {
            disableHorizontalScroll(view);
            view.destroyDrawingCache();
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap2 = view.getDrawingCache();
            if (bitmap2 != null) {
                bitmap = bitmap2.copy(Bitmap.Config.ARGB_8888, false);
            }
            return bitmap;
        } catch (Throwable throwable) {
            ErrorLogger2.logException(throwable, "Utils", "getBitmapFromView");
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Empty input and authorities that already carry the "dualstack-" prefix are returned
     * unchanged. One known host is mapped to a fixed dual-stack host, and every other authority
     * gets the prefix. A parse failure returns the input.
     */
    public static String toDualStackUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            Uri originalUri = Uri.parse(url);
            if (originalUri.getAuthority() != null && originalUri.getAuthority().startsWith("dualstack-")) {
                return url;
            }
            if (originalUri.getAuthority() != null && originalUri.getAuthority().startsWith("restsdk.amap.com")) {
                Uri.Builder builderAos = originalUri.buildUpon();
                builderAos.authority("dualstack-arestapi.amap.com");
                return builderAos.build().toString();
            }
            Uri.Builder builder = originalUri.buildUpon();
            builder.authority("dualstack-" + originalUri.getAuthority());
            url = builder.build().toString();
        } catch (Throwable th) {
        }
        return url;
    }

    /**
     * Order-sensitive and based on each element's own hashCode. A null array gives 0.
     */
    public static int hashOf(Object[] objects) {
        return Arrays.hashCode(objects);
    }

}
