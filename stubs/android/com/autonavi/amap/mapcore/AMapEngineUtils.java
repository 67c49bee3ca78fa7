// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.amap.mapcore;

public final class AMapEngineUtils {
    public static String LOGO_CUSTOM_ICON_DAY_NAME = "";
    public static String LOGO_CUSTOM_ICON_NIGHT_NAME = "";
}
