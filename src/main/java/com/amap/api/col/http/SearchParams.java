/*
 * Bundles a POI search query with its search bound in public, mutable fields.
 */
package com.amap.api.col.http;

import com.amap.api.services.poisearch.PoiSearch;

public final class SearchParams {
    public PoiSearch.Query query;
    public PoiSearch.SearchBound bound;

    public SearchParams(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        this.query = query;
        this.bound = bound;
    }
}
