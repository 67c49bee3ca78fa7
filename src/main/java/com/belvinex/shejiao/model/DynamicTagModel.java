/*
 * Holds a tag that can be attached to posts: creator id, name, join count and recommended flag. It
 * is parcelable so it can travel in DynamicModel's tag list. writeToParcel and the Parcel
 * constructor use one fixed field order.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicTagModel implements Parcelable {

    public int id;
    public int create_uid;
    public String name;
    public int joinCount;
    public boolean isRecommend;

    public DynamicTagModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.create_uid);
        dest.writeString(this.name);
        dest.writeInt(this.joinCount);
        // Stored as one byte; a non-zero byte reads back as true.
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
    }

    protected DynamicTagModel(Parcel in) {
        this.id = in.readInt();
        this.create_uid = in.readInt();
        this.name = in.readString();
        this.joinCount = in.readInt();
        this.isRecommend = in.readByte() != 0;
    }

    /**
     * DynamicModel passes this CREATOR to createTypedArrayList to rebuild its tags list.
     */
    public static final Creator<DynamicTagModel> CREATOR = new Creator<DynamicTagModel>() {
        @Override
        public DynamicTagModel createFromParcel(Parcel source) {
            return new DynamicTagModel(source);
        }

        @Override
        public DynamicTagModel[] newArray(int size) {
            return new DynamicTagModel[size];
        }
    };
}
