// Stand-in for AMap's DriveRouteResult (not served): only the members this tree calls.
package com.amap.api.services.route;

/** Only passed on to listeners here; nothing reads it. */
public class DriveRouteResult {
}
