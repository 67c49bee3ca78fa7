// Stand-in for AMap's OfflineMapProvince (not served): only the members this tree calls.
package com.amap.api.maps.offlinemap;

import java.util.ArrayList;

public class OfflineMapProvince {
    private String provinceName = "";
    private ArrayList<OfflineMapCity> cityList = new ArrayList<OfflineMapCity>();

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public ArrayList<OfflineMapCity> getCityList() {
        return cityList;
    }

    public void setCityList(java.util.List<OfflineMapCity> cityList) {
        this.cityList = new ArrayList<OfflineMapCity>(cityList);
    }

    /** The cities that are downloaded or being downloaded: every state but 6 (not downloaded). */
    public ArrayList<OfflineMapCity> getDownloadedCityList() {
        ArrayList<OfflineMapCity> downloaded = new ArrayList<OfflineMapCity>();
        for (OfflineMapCity city : cityList) {
            if (city.getState() != 6) {
                downloaded.add(city);
            }
        }
        return downloaded;
    }
}
