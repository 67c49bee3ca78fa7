/*
 * Holds one video of a post: file path, cover path, size, dimensions, format and duration. It is
 * parcelable so DynamicModel can carry its video list. Because the only declared constructor is
 * the protected Parcel one, Java adds no default constructor, and instances must come from that
 * constructor or the CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicVideoModel implements Parcelable {

    public int id;
    /*动态id*/
    public int dynamicId;
    public long createTime;
    public String path;
    public String coverPath;
    public int width;
    public int height;
    /*文件格式*/
    public String format;
    /*文件大小*/
    public int size;
    /*视频时长*/
    public int duration;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.dynamicId);
        dest.writeLong(this.createTime);
        dest.writeString(this.path);
        dest.writeString(this.coverPath);
        // size is written after coverPath, not in declaration order; the constructor reads it at
        // the same position, so both must change together.
        dest.writeInt(this.size);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.format);
        dest.writeInt(this.duration);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them, including size before width.
     */
    protected DynamicVideoModel(Parcel in) {
        this.id = in.readInt();
        this.dynamicId = in.readInt();
        this.createTime = in.readLong();
        this.path = in.readString();
        this.coverPath = in.readString();
        this.size = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.format = in.readString();
        this.duration = in.readInt();
    }

    /**
     * DynamicModel passes this CREATOR to createTypedArrayList to rebuild its videos list.
     */
    public static final Creator<DynamicVideoModel> CREATOR = new Creator<DynamicVideoModel>() {
        @Override
        public DynamicVideoModel createFromParcel(Parcel source) {
            return new DynamicVideoModel(source);
        }

        @Override
        public DynamicVideoModel[] newArray(int size) {
            return new DynamicVideoModel[size];
        }
    };
}
