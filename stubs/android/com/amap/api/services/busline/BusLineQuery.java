// Stand-in for AMap's BusLineQuery (not served): only the members this tree calls.
package com.amap.api.services.busline;

public class BusLineQuery implements Cloneable {
    public enum SearchType {
        BY_LINE_ID, BY_LINE_NAME
    }

    private String queryString;
    private SearchType category;
    private String city;
    private int pageSize = 20;
    private int pageNumber = 0;

    public BusLineQuery(String queryString, SearchType category, String city) {
        this.queryString = queryString;
        this.category = category;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public SearchType getCategory() {
        return category;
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
    public boolean weakEquals(BusLineQuery other) {
        if (other == null) {
            return false;
        }
        return eq(queryString, other.queryString) && category == other.category
                && eq(city, other.city) && pageSize == other.pageSize;
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public BusLineQuery clone() {
        BusLineQuery copy = new BusLineQuery(queryString, category, city);
        copy.pageSize = pageSize;
        copy.pageNumber = pageNumber;
        return copy;
    }
}
