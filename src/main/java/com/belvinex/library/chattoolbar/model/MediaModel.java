package com.belvinex.library.chattoolbar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册媒体文件
 */
public class MediaModel implements Parcelable {

    public String path;
    public int width;
    public int height;
    public boolean selected;
    public long timestamp;

    public MediaModel() {
    }

    protected MediaModel(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        selected = in.readByte() != 0;
        timestamp = in.readLong();
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(timestamp);
    }
}
