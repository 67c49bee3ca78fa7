/*
 * Holds a province's id, name and code with its list of CityModel cities, and moves the whole
 * group through one Parcel. The city list is nested with writeTypedList and read back with
 * CityModel's CREATOR, so the layout of each city is part of this parcel.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 省份信息
 */
public class ProvinceModel implements Parcelable {

    /**
     * ID
     */
    public int id;
    /**
     * 名称
     */
    public String name;
    /**
     * 行政编码
     */
    public String code;
    /**
     * 城市信息
     */
    public List<CityModel> cities;

    /**
     * Reads id, name and code first, then the city list, in the order writeToParcel writes them.
     */
    protected ProvinceModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
        // A null cities list is written as null and comes back as null, not as an empty list.
        cities = in.createTypedArrayList(CityModel.CREATOR);
    }

    public static final Creator<ProvinceModel> CREATOR = new Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel in) {
            return new ProvinceModel(in);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(code);
        // Writes the list length and then each city through CityModel's own writeToParcel.
        dest.writeTypedList(cities);
    }
}
