// Stand-in for AMap's BusStationQuery (not served): only the members this tree calls.
package com.amap.api.services.busline;

public class BusStationQuery implements Cloneable {
    private String queryString;
    private String city;
    private int pageSize = 20;
    private int pageNumber = 0;

    public BusStationQuery(String queryString, String city) {
        this.queryString = queryString;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getCity() {
        return city;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /** Same search, whatever the page. */
    public boolean weakEquals(BusStationQuery other) {
        if (other == null) {
            return false;
        }
        return eq(queryString, other.queryString) && eq(city, other.city) && pageSize == other.pageSize;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public BusStationQuery clone() {
        BusStationQuery copy = new BusStationQuery(queryString, city);
        copy.pageSize = pageSize;
        copy.pageNumber = pageNumber;
        return copy;
    }
}
