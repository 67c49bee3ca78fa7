/*
 * Holds a user's basic profile: id, sex, nickname, UType, avatar URL, birthday and member flag. It
 * travels through a Parcel, with writeToParcel and the protected constructor sharing one field
 * order. CREATOR is the entry point Android uses to rebuild it.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class UsersBasicModel implements Parcelable {
    /**
     * 用户ID
     */
    public int uid;
    /**
     * 性别
     */
    public int sex;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 用户所属用户组类型
     */
    public int UType;
    /**
     * 头像
     */
    public String avatarUrl;
    /**
     * 出生日期
     */
    public long birthday;
    /**
     * 是否会员
     */
    public boolean isMember;

    /**
     * Reads in the exact write order: two ints, a String, an int, a String, a long, then a byte.
     */
    protected UsersBasicModel(Parcel in) {
        uid = in.readInt();
        sex = in.readInt();
        nickname = in.readString();
        UType = in.readInt();
        avatarUrl = in.readString();
        birthday = in.readLong();
        // isMember arrives as a byte; any non-zero value means true.
        isMember = in.readByte() != 0;
    }

    public static final Creator<UsersBasicModel> CREATOR = new Creator<UsersBasicModel>() {
        @Override
        public UsersBasicModel createFromParcel(Parcel in) {
            return new UsersBasicModel(in);
        }

        @Override
        public UsersBasicModel[] newArray(int size) {
            return new UsersBasicModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeInt(sex);
        dest.writeString(nickname);
        dest.writeInt(UType);
        dest.writeString(avatarUrl);
        dest.writeLong(birthday);
        // Encodes isMember as byte 1 or 0 so the constructor can decode it with a non-zero test.
        dest.writeByte((byte) (isMember ? 1 : 0));
    }
}
