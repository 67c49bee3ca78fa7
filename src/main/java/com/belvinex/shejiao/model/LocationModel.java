/*
 * A location fix with coordinates, time and type. It also holds the resolved address split into
 * country, province, city, district, street and codes.
 */
package com.belvinex.shejiao.model;

public class LocationModel {

    /*获取经度*/
    public double longitude;
    /*获取纬度*/
    public double latitude;
    /*定位时间*/
    public long time;
    /*定位类型*/
    public int type;

    public String province;
    public String address;
    public String city;
    public String cityCode;
    public String country;
    public String district;
    public String street;
    public String adcode;
}
