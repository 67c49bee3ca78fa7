// Stand-in for AMap's IBusLineSearch (not served): only the members this tree calls.
package com.amap.api.services.interfaces;

import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.core.AMapException;

public interface IBusLineSearch {
    BusLineQuery getQuery();

    void setQuery(BusLineQuery query);

    BusLineResult searchBusLine() throws AMapException;

    void searchBusLineAsyn();

    void setOnBusLineSearchListener(BusLineSearch.OnBusLineSearchListener listener);
}
