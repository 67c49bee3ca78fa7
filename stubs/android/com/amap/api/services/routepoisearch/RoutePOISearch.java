// Stand-in for AMap's RoutePOISearch (not served): only the members this tree calls.
package com.amap.api.services.routepoisearch;

public class RoutePOISearch {
    public interface OnRoutePOISearchListener {
        void onRoutePoiSearched(RoutePOISearchResult result, int rCode);
    }
}
