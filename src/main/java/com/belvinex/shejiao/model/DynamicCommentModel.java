/*
 * Comment on a dynamic that serializes into an Android Parcel together with its author and reply
 * list, nesting UsersBasicModel via readParcelable and writeParcelable and replies via
 * DynamicCommentReplyModel.CREATOR.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** @noinspection unused*/
public class DynamicCommentModel implements Parcelable {
    public int id;

    public int dynamicId;

    public UsersBasicModel users;

    public long createTime;

    public String content;

    public int replyNum;

    public List<DynamicCommentReplyModel> replyList;

    public boolean isPraise;

    public int praiseNum;

    protected DynamicCommentModel(Parcel in) {
        id = in.readInt();
        dynamicId = in.readInt();
        // Passes UsersBasicModel's class loader so the nested parcelable can be resolved; a null
        // author written by writeParcelable reads back as null.
        users = in.readParcelable(UsersBasicModel.class.getClassLoader());
        createTime = in.readLong();
        content = in.readString();
        replyNum = in.readInt();
        // Pairs with writeTypedList below; a null list written there comes back as null.
        replyList = in.createTypedArrayList(DynamicCommentReplyModel.CREATOR);
        // isPraise travels as a byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        isPraise = in.readByte() != 0;
        praiseNum = in.readInt();
    }

    public static final Creator<DynamicCommentModel> CREATOR = new Creator<DynamicCommentModel>() {
        @Override
        public DynamicCommentModel createFromParcel(Parcel in) {
            return new DynamicCommentModel(in);
        }

        @Override
        public DynamicCommentModel[] newArray(int size) {
            return new DynamicCommentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(dynamicId);
        dest.writeParcelable(users, flags);
        dest.writeLong(createTime);
        dest.writeString(content);
        dest.writeInt(replyNum);
        dest.writeTypedList(replyList);
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeInt(praiseNum);
    }
}
