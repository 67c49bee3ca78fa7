// Stand-in for AMap's DistrictSearch (not served): only the members this tree calls.
package com.amap.api.services.district;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
