/*
 * Reply to a dynamic comment that travels in an Android Parcel with two nested UsersBasicModel
 * objects, the replying user and the user replied to. Constructor reads follow writeToParcel
 * position by position.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection unused*/
public class DynamicCommentReplyModel implements Parcelable {

    public int id;

    public int dynamicCommentId;

    public UsersBasicModel users;

    public int replyType;

    public UsersBasicModel replyToUser;

    public long createTime;

    public String content;

    public boolean isPraise;

    public int praiseNum;

    public int replyNum;

    protected DynamicCommentReplyModel(Parcel in) {
        id = in.readInt();
        dynamicCommentId = in.readInt();
        users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        replyType = in.readInt();
        // Second UsersBasicModel read; it must stay after replyType because writeToParcel writes
        // users, replyType, replyToUser in that order.
        replyToUser = in.readParcelable(UsersBasicModel.class.getClassLoader());
        createTime = in.readLong();
        content = in.readString();
        // Byte form of isPraise; 0 reads false and any other byte true, matching the 1 or 0
        // written below.
        isPraise = in.readByte() != 0;
        praiseNum = in.readInt();
        replyNum = in.readInt();
    }

    public static final Creator<DynamicCommentReplyModel> CREATOR = new Creator<DynamicCommentReplyModel>() {
        @Override
        public DynamicCommentReplyModel createFromParcel(Parcel in) {
            return new DynamicCommentReplyModel(in);
        }

        @Override
        public DynamicCommentReplyModel[] newArray(int size) {
            return new DynamicCommentReplyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike DynamicCommentModel there is no nested reply list, so the parcel ends with
        // praiseNum and replyNum.
        dest.writeInt(id);
        dest.writeInt(dynamicCommentId);
        dest.writeParcelable(users, flags);
        dest.writeInt(replyType);
        dest.writeParcelable(replyToUser, flags);
        dest.writeLong(createTime);
        dest.writeString(content);
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeInt(praiseNum);
        dest.writeInt(replyNum);
    }
}
