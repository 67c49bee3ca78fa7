// Stand-in for AMap's City (not served): only the members this tree calls.
package com.amap.api.maps.offlinemap;

public class City {
    private String city = "";
    private String pinyin = "";
    private String jianpin = "";

    public String getCity() {
        return city;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getJianpin() {
        return jianpin;
    }
}
