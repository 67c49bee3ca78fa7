/*
 * Cover image entry with id, category id and URL that moves through an Android Parcel via CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection unused*/
public class CoverModel implements Parcelable {
    public int id;

    public int categoryId;

    public String url;

    /**
     * Reads id, categoryId, url in the order writeToParcel writes them; changing one side alone
     * corrupts every later field.
     */
    protected CoverModel(Parcel in) {
        id = in.readInt();
        categoryId = in.readInt();
        url = in.readString();
    }

    public static final Creator<CoverModel> CREATOR = new Creator<CoverModel>() {
        @Override
        public CoverModel createFromParcel(Parcel in) {
            return new CoverModel(in);
        }

        @Override
        public CoverModel[] newArray(int size) {
            return new CoverModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryId);
        dest.writeString(url);
    }
}
