// Stand-in for AMap's DistanceResult (not served): only the members this tree calls.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable because it travels to the listener in a Message bundle; the query stays behind. */
public class DistanceResult implements Parcelable {
    private DistanceSearch.DistanceQuery distanceQuery;
    private List<DistanceItem> distanceResults = new ArrayList<DistanceItem>();

    public DistanceResult() {
    }

    public DistanceSearch.DistanceQuery getDistanceQuery() {
        return distanceQuery;
    }

    public void setDistanceQuery(DistanceSearch.DistanceQuery distanceQuery) {
        this.distanceQuery = distanceQuery;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }

    public void setDistanceResults(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distanceResults.size());
        for (DistanceItem item : distanceResults) {
            dest.writeInt(item.getOriginId());
            dest.writeInt(item.getDestId());
            dest.writeFloat(item.getDistance());
            dest.writeFloat(item.getDuration());
        }
    }

    public static final Creator<DistanceResult> CREATOR = new Creator<DistanceResult>() {
        @Override
        public DistanceResult createFromParcel(Parcel source) {
            DistanceResult result = new DistanceResult();
            int n = source.readInt();
            for (int i = 0; i < n; i++) {
                DistanceItem item = new DistanceItem();
                item.setOriginId(source.readInt());
                item.setDestId(source.readInt());
                item.setDistance(source.readFloat());
                item.setDuration(source.readFloat());
                result.distanceResults.add(item);
            }
            return result;
        }

        @Override
        public DistanceResult[] newArray(int size) {
            return new DistanceResult[size];
        }
    };
}
