/*
 * Stores one question's id, text, creation time, sex value, enabled flag and sequence, and moves
 * them through a Parcel. The writer and the Parcel constructor share one field order, and the
 * boolean travels as a byte.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测试题
 */
public class MyProblemModel implements Parcelable {

    /**
     * 问题Id
     */
    public int id;
    /**
     * 问题内容
     */
    public String content;
    /**
     * 创建时间
     */
    public long createTime;
    /**
     * 性别
     */
    public int sex;
    /**
     * 是否启用
     */
    public boolean isEnable;
    /**
     * 排序
     */
    public int sequence;

    protected MyProblemModel(Parcel in) {
        id = in.readInt();
        content = in.readString();
        createTime = in.readLong();
        sex = in.readInt();
        // Parcel has no boolean reader here, so the flag comes back as a byte: any non-zero byte
        // means true, and 0 means false.
        isEnable = in.readByte() != 0;
        sequence = in.readInt();
    }

    public static final Creator<MyProblemModel> CREATOR = new Creator<MyProblemModel>() {
        @Override
        public MyProblemModel createFromParcel(Parcel in) {
            return new MyProblemModel(in);
        }

        @Override
        public MyProblemModel[] newArray(int size) {
            return new MyProblemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeInt(sex);
        // Writes isEnable as byte 1 or 0, which the constructor turns back into true or false.
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeInt(sequence);
    }
}
