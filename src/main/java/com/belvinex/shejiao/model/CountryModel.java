/*
 * Country id, name and code with a nested province and city.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class CountryModel {
    public int id;

    public String name;

    public String code;

    public ProvinceModel province;

    public CityModel city;
}
