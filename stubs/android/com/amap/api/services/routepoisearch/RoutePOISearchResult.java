// Stand-in for AMap's RoutePOISearchResult (not served): only the members this tree calls.
package com.amap.api.services.routepoisearch;

/** Only passed on to listeners here; nothing reads it. */
public class RoutePOISearchResult {
}
