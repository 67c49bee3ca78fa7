/*
 * Holds one feed post with its author, text, mood, location, counters, and lists of pictures, tags
 * and videos. It is a Parcelable, so it can be passed between Android components. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order. Nested objects
 * travel through writeParcelable or writeTypedList and are rebuilt from their class loaders or
 * CREATORs. getItemType lets a multi-type list adapter choose a row layout from multiType, type
 * and recommendUsers, so one class also stands for a placeholder row or a recommended-users row.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DynamicModel implements Parcelable, MultiItemEntity {

    /*图片--0*/
    public static final int IMAGE = 0;
    /*视频--1*/
    public static final int VIDEO = 1;
    /*声音--2*/
    public static final int VOICE = 2;
    /*口令红包--3*/
    public static final int RED_PACKET = 3;

    /*没数据*/
    public static final int NO_ITEM_TYPE = 101;
    /*推荐关注的用户*/
    public static final int RECOMMEND_USERS = 102;

    public int id;
    public UsersBasicModel users;/*发布用户*/
    public long createTime;/*发布时间*/
    public String content;/*内容*/
    public DynamicMoodModel dynamicMood;/*情绪*/
    public int pictureNum;/*图片数*/
    public int commentNum;/*评论数*/
    public int praiseNum;/*点赞数*/
    public String ipAddress;/*发布IP地址*/
    public String releaseAddressTitle;/*发布地址标题*/
    public String releaseAddress;/*发布地址*/
    public String releaseCity;/*发布城市*/
    public double longitude;/*经度*/
    public double latitude;/*纬度*/
    public int type;/*类型(0.图片，1.视频，2.声音，3.红包)*/
    public int publicType;/*公开、私密*/
    public int publicLocation;/*公开、私密*/
    public int status;/*状态*/
    public List<DynamicPictureModel> pictures;/*图片列表*/
    public List<DynamicTagModel> tags;/*标签列表*/
    public List<DynamicVideoModel> videos;/*视频列表*/
    public String publishId;/*发布id*/
    public boolean isPraise;/*是否点赞*/
    public boolean isCollect;/*是否收藏*/

    /**
     * getItemType reads 0 as a post row and 1 as a recommended-users row; any other value falls
     * through to NO_ITEM_TYPE.
     */
    public int multiType;
    /**
     * Read only when multiType is 1; a null or empty list makes that row return NO_ITEM_TYPE.
     */
    public List<UsersRecommendFollowModel> recommendUsers;

    public DynamicModel() {

    }

    /*自定义item type*/
    @Override
    public int getItemType() {
        // Of the post types, only type 0 maps to a layout here. For example, multiType 0 with type
        // 1 skips the inner branch and returns 101.
        if (multiType == 0) {
            if (type == 0) {
                /*图片*/
                return IMAGE;
            }
        } else if (multiType == 1) {
            // The null check comes first, so size() is never called on a missing list.
            if (recommendUsers != null && recommendUsers.size() > 0) {
                /*推荐关注的用户*/
                return RECOMMEND_USERS;
            }
        }
        // Reached for multiType 0 with a non-zero type, for multiType 1 with no recommended users,
        // and for any other multiType.
        return NO_ITEM_TYPE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field written here must be read back at the same position by the Parcel constructor. A
     * field added in one place only shifts every later read and gives wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.users, flags);
        dest.writeLong(this.createTime);
        dest.writeString(this.content);
        dest.writeParcelable(this.dynamicMood, flags);
        dest.writeInt(this.pictureNum);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.praiseNum);
        dest.writeString(this.ipAddress);
        dest.writeString(this.releaseAddressTitle);
        dest.writeString(this.releaseAddress);
        dest.writeString(this.releaseCity);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.type);
        dest.writeInt(this.publicType);
        dest.writeInt(this.publicLocation);
        dest.writeInt(this.status);
        dest.writeTypedList(this.pictures);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.videos);
        dest.writeString(this.publishId);
        // Booleans go into the parcel as one byte, 1 or 0; the constructor reads any non-zero byte
        // as true.
        dest.writeByte(this.isPraise ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.multiType);
        dest.writeTypedList(this.recommendUsers);
    }

    /**
     * Rebuilds the object by reading in the order writeToParcel wrote. Nested parcelables are
     * loaded through their own class loaders so the right class can be found.
     */
    protected DynamicModel(Parcel in) {
        this.id = in.readInt();
        this.users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        this.createTime = in.readLong();
        this.content = in.readString();
        this.dynamicMood = in.readParcelable(DynamicMoodModel.class.getClassLoader());
        this.pictureNum = in.readInt();
        this.commentNum = in.readInt();
        this.praiseNum = in.readInt();
        this.ipAddress = in.readString();
        this.releaseAddressTitle = in.readString();
        this.releaseAddress = in.readString();
        this.releaseCity = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.type = in.readInt();
        this.publicType = in.readInt();
        this.publicLocation = in.readInt();
        this.status = in.readInt();
        // A list written as null comes back as null; otherwise a new ArrayList is built with each
        // element's CREATOR.
        this.pictures = in.createTypedArrayList(DynamicPictureModel.CREATOR);
        this.tags = in.createTypedArrayList(DynamicTagModel.CREATOR);
        this.videos = in.createTypedArrayList(DynamicVideoModel.CREATOR);
        this.publishId = in.readString();
        this.isPraise = in.readByte() != 0;
        this.isCollect = in.readByte() != 0;
        this.multiType = in.readInt();
        this.recommendUsers = in.createTypedArrayList(UsersRecommendFollowModel.CREATOR);
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel the class, including when
     * the object is nested inside DynamicPictureModel.
     */
    public static final Creator<DynamicModel> CREATOR = new Creator<DynamicModel>() {
        @Override
        public DynamicModel createFromParcel(Parcel source) {
            return new DynamicModel(source);
        }

        @Override
        public DynamicModel[] newArray(int size) {
            return new DynamicModel[size];
        }
    };
}
