// Stand-in for AMap's BusLineResult (not served): only the members this tree calls.
package com.amap.api.services.busline;

import java.util.ArrayList;
import java.util.List;

public final class BusLineResult {
    private final BusLineQuery query;
    private final int pageCount;
    private final List<BusLineItem> items;

    private BusLineResult(BusLineQuery query, int count, List<BusLineItem> items) {
        this.query = query;
        int pageSize = query == null || query.getPageSize() <= 0 ? 20 : query.getPageSize();
        this.pageCount = (count + pageSize - 1) / pageSize;
        this.items = items == null ? new ArrayList<BusLineItem>() : items;
    }

    /** count is the total number of matches across all pages. */
    public static BusLineResult createPagedResult(BusLineQuery query, int count, List<BusLineItem> items) {
        return new BusLineResult(query, count, items);
    }

    public int getPageCount() {
        return pageCount;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public List<BusLineItem> getBusLines() {
        return items;
    }
}
