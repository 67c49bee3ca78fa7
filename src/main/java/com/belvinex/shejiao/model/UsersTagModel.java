/*
 * Carries one tag's id, name, category id and an isSel flag, and makes it Parcelable so Android
 * can pass it between components. writeToParcel writes the four fields, and CREATOR rebuilds an
 * object through the protected constructor.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsersTagModel implements Parcelable {

    /**
     * 标签id
     */
    public int id;

    /**
     * 该分类下标签名称
     */
    public String name;

    /**
     * 该标签分类id
     */
    public int tagCategoryId;
    public boolean isSel;

    /**
     * Reads in the exact order writeToParcel writes (int, string, int, byte), so changing either
     * side alone shifts every later field.
     */
    protected UsersTagModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        tagCategoryId = in.readInt();
        isSel = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(tagCategoryId);
        dest.writeByte((byte) (isSel ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UsersTagModel> CREATOR = new Creator<UsersTagModel>() {
        @Override
        public UsersTagModel createFromParcel(Parcel in) {
            return new UsersTagModel(in);
        }

        @Override
        public UsersTagModel[] newArray(int size) {
            return new UsersTagModel[size];
        }
    };
}
