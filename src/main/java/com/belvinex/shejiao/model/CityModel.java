/*
 * City id, name and code, parcelable so it can travel in an Android Parcel; reads and writes
 * follow the same order of id, name, code.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection unused*/
public class CityModel implements Parcelable {
    public int id;

    public String name;

    public String code;

    /**
     * Used by CREATOR; the three reads must stay in the same order as writeToParcel.
     */
    protected CityModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        code = in.readString();
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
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
    }
}
