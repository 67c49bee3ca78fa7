/*
 * Holds a user suggested to follow: the same basic profile fields as UsersBasicModel, plus a
 * signature, a list of DynamicPictureModel pictures and a follow flag. It travels through a
 * Parcel, with writeToParcel and the protected constructor sharing one order of ten fields. The
 * picture list is nested through DynamicPictureModel's CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推荐关注
 */
public class UsersRecommendFollowModel implements Parcelable {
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
     * 签名
     */
    public String signature;
    /**
     * 动态图片
     */
    public List<DynamicPictureModel> pictures;
    /**
     * 是否已经关注
     */
    public boolean isFollow;

    /**
     * Reads the ten fields in the same order writeToParcel writes them. The two booleans are
     * bytes, and the list sits between signature and isFollow.
     */
    protected UsersRecommendFollowModel(Parcel in) {
        uid = in.readInt();
        sex = in.readInt();
        nickname = in.readString();
        UType = in.readInt();
        avatarUrl = in.readString();
        birthday = in.readLong();
        isMember = in.readByte() != 0;
        signature = in.readString();
        // Rebuilds the picture list element by element with DynamicPictureModel's CREATOR. A list
        // written as null is read back as null.
        pictures = in.createTypedArrayList(DynamicPictureModel.CREATOR);
        // isFollow is read after the list, so any change in the list's parcel layout would shift
        // this byte.
        isFollow = in.readByte() != 0;
    }

    public static final Creator<UsersRecommendFollowModel> CREATOR = new Creator<UsersRecommendFollowModel>() {
        @Override
        public UsersRecommendFollowModel createFromParcel(Parcel in) {
            return new UsersRecommendFollowModel(in);
        }

        @Override
        public UsersRecommendFollowModel[] newArray(int size) {
            return new UsersRecommendFollowModel[size];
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
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeString(signature);
        // Writes the list length and then each picture's own parcel data. This must stay between
        // signature and isFollow to match the constructor.
        dest.writeTypedList(pictures);
        dest.writeByte((byte) (isFollow ? 1 : 0));
    }
}
