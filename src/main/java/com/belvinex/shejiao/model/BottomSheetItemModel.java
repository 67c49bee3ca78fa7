package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * 底部弹出列表项
 */
public class BottomSheetItemModel implements Parcelable {

    public int id;
    @DrawableRes
    public int icon;
    public String title;
    @ColorInt
    public int iconColor;

    public BottomSheetItemModel(int id, @DrawableRes int icon, String title, @ColorInt int iconColor) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.iconColor = iconColor;
    }

    protected BottomSheetItemModel(Parcel in) {
        id = in.readInt();
        icon = in.readInt();
        title = in.readString();
        iconColor = in.readInt();
    }

    public static final Creator<BottomSheetItemModel> CREATOR = new Creator<BottomSheetItemModel>() {
        @Override
        public BottomSheetItemModel createFromParcel(Parcel in) {
            return new BottomSheetItemModel(in);
        }

        @Override
        public BottomSheetItemModel[] newArray(int size) {
            return new BottomSheetItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeInt(iconColor);
    }
}
