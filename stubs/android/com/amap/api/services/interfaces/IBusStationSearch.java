// Stand-in for AMap's IBusStationSearch (not served): only the members this tree calls.
package com.amap.api.services.interfaces;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;

public interface IBusStationSearch {
    BusStationQuery getQuery();

    void setQuery(BusStationQuery query);

    BusStationResult searchBusStation() throws AMapException;

    void searchBusStationAsyn();

    void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener listener);
}
