// Stand-in for AMap's BusStationItem (not served): only the members this tree calls.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class BusStationItem {
    private String busStationId;
    private String busStationName;
    private LatLonPoint latLonPoint;
    private List<BusLineItem> busLineItems = new ArrayList<BusLineItem>();

    public String getBusStationId() {
        return busStationId;
    }

    public void setBusStationId(String busStationId) {
        this.busStationId = busStationId;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public void setBusStationName(String busStationName) {
        this.busStationName = busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public List<BusLineItem> getBusLineItems() {
        return busLineItems;
    }

    public void setBusLineItems(List<BusLineItem> busLineItems) {
        this.busLineItems = busLineItems;
    }
}
