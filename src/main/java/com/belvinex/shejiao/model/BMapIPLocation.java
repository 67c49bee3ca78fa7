/*
 * Public string fields for province, city, district and street.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class BMapIPLocation {
    public String province;

    public String city;

    public String district;

    public String street;
}
