// Stand-in for AMap's BusStationResult (not served): only the members this tree calls.
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public final class BusStationResult {
    private final BusStationQuery query;
    private final int pageCount;
    private final List<BusStationItem> items;

    private BusStationResult(BusStationQuery query, int count, List<BusStationItem> items) {
        this.query = query;
        int pageSize = query == null || query.getPageSize() <= 0 ? 20 : query.getPageSize();
        this.pageCount = (count + pageSize - 1) / pageSize;
        this.items = items == null ? new ArrayList<BusStationItem>() : items;
    }

    /** count is the total number of matches across all pages. */
    public static BusStationResult createPagedResult(BusStationQuery query, int count, List<BusStationItem> items) {
        return new BusStationResult(query, count, items);
    }

    public int getPageCount() {
        return pageCount;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    public List<BusStationItem> getBusStations() {
        return items;
    }
}
