// Stand-in for AMap's Tip (not served): only the members this tree calls.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

/** An input tip; Parcelable because tips travel to the listener in a Message bundle. */
public class Tip implements Parcelable {
    private String name;

    public Tip() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel source) {
            Tip tip = new Tip();
            tip.name = source.readString();
            return tip;
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
