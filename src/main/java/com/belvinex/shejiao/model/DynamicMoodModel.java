/*
 * Carries a post's mood (id, icon, mood text) as a Parcelable, so it can travel inside
 * DynamicModel's parcel. writeToParcel and the Parcel constructor handle the three fields in the
 * same order, and they must stay in step.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicMoodModel implements Parcelable {

    public int id;
    public String icon;
    public String mood;

    public DynamicMoodModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.mood);
    }

    protected DynamicMoodModel(Parcel in) {
        this.id = in.readInt();
        this.icon = in.readString();
        this.mood = in.readString();
    }

    /**
     * Found by Android when DynamicModel reads its mood with readParcelable.
     */
    public static final Parcelable.Creator<DynamicMoodModel> CREATOR = new Parcelable.Creator<DynamicMoodModel>() {
        @Override
        public DynamicMoodModel createFromParcel(Parcel source) {
            return new DynamicMoodModel(source);
        }

        @Override
        public DynamicMoodModel[] newArray(int size) {
            return new DynamicMoodModel[size];
        }
    };
}
