// Stand-in for AMap's BusLineSearch (not served): only the members this tree calls.
package com.amap.api.services.busline;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }
}
