/*
 * Holds one picture of a post, with its path, byte size, dimensions, format and deleted flag, and
 * can be parcelled. It refers back to a DynamicModel, which is written as a nested parcelable, so
 * writing a picture also writes that post's fields. The Parcel constructor reads the values back
 * in the same order writeToParcel wrote them.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicPictureModel implements Parcelable {

    public int id;
    /**
     * Written through writeParcelable, so a null here is written and read back as null.
     */
    public DynamicModel dynamic;
    public long createTime;
    public String path;
    public int size;
    public int width;
    public int height;
    public String format;
    public boolean isDelete;

    public DynamicPictureModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The nested post is written between id and createTime, so the constructor must read it at
        // that same position.
        dest.writeParcelable(this.dynamic, flags);
        dest.writeLong(this.createTime);
        dest.writeString(this.path);
        dest.writeInt(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.format);
        // Stored as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
    }

    protected DynamicPictureModel(Parcel in) {
        this.id = in.readInt();
        // DynamicModel's class loader is passed so the nested post is rebuilt as the right class.
        this.dynamic = in.readParcelable(DynamicModel.class.getClassLoader());
        this.createTime = in.readLong();
        this.path = in.readString();
        this.size = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.format = in.readString();
        this.isDelete = in.readByte() != 0;
    }

    /**
     * DynamicModel passes this CREATOR to createTypedArrayList to rebuild its pictures list.
     */
    public static final Parcelable.Creator<DynamicPictureModel> CREATOR = new Parcelable.Creator<DynamicPictureModel>() {
        @Override
        public DynamicPictureModel createFromParcel(Parcel source) {
            return new DynamicPictureModel(source);
        }

        @Override
        public DynamicPictureModel[] newArray(int size) {
            return new DynamicPictureModel[size];
        }
    };
}
