// Stand-in for the AMap search SDK (com.amap.api.services), not served: POI search is an HTTP GET to the system property app.amap.search.url, answered as JSON {"pois":[PoiItem fields]}.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {
    private ArrayList<PoiItem> pois;

    public ArrayList<PoiItem> getPois() {
        return pois != null ? pois : new ArrayList<>();
    }
}
