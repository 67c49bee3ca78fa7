// Stand-in for AMap's RouteSearchV2 (not served): only the members this tree calls.
package com.amap.api.services.route;

public class RouteSearchV2 {
    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResultV2 result, int rCode);
    }
}
