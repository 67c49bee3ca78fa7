/*
 * Plain public string fields for a status, info code, province, city, city code and city
 * rectangle.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class AMapIPLocation {
    public String status;
    public String info;
    public String infocode;
    public String province;
    public String city;
    public String adcode; /* 城市编码 */
    public String rectangle; /* 所在城市矩形区域 */
}
