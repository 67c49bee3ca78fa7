// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.amap.api.mapcore;

public abstract class BaseOverlayImp {
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract boolean isInfoWindowEnable();

    public abstract void setInfoWindowShown(boolean shown);
}
