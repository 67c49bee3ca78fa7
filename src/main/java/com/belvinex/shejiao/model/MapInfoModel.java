/*
 * Holds a map point (latitude, longitude, title and address) as a Parcelable, so it can be passed
 * between components. writeToParcel and the Parcel constructor both handle latitude before
 * longitude, and the two must keep the same order.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MapInfoModel implements Parcelable {

    public double latitude;
    public double longitude;
    public String title;
    public String address;

    public MapInfoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first here, although DynamicModel writes longitude first; only this
        // class's own constructor reads this layout.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.title);
        dest.writeString(this.address);
    }

    /**
     * Reads the four fields in the order writeToParcel wrote them; swapping the two doubles would
     * silently exchange the coordinates.
     */
    protected MapInfoModel(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.title = in.readString();
        this.address = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a map point.
     */
    public static final Parcelable.Creator<MapInfoModel> CREATOR = new Parcelable.Creator<MapInfoModel>() {
        @Override
        public MapInfoModel createFromParcel(Parcel source) {
            return new MapInfoModel(source);
        }

        @Override
        public MapInfoModel[] newArray(int size) {
            return new MapInfoModel[size];
        }
    };
}
