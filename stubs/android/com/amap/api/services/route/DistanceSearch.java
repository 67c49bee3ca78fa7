// Stand-in for AMap's DistanceSearch (not served): only the members this tree calls.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    /** Straight-line distance. */
    public static final int TYPE_DISTANCE = 0;
    /** Driving distance. */
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }

    public static class DistanceQuery implements Cloneable {
        private int type = TYPE_DRIVING_DISTANCE;
        private List<LatLonPoint> origins = new ArrayList<LatLonPoint>();
        private LatLonPoint destination;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<LatLonPoint> getOrigins() {
            return origins;
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public LatLonPoint getDestination() {
            return destination;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        @Override
        public DistanceQuery clone() {
            DistanceQuery copy = new DistanceQuery();
            copy.type = type;
            copy.origins = origins == null ? null : new ArrayList<LatLonPoint>(origins);
            copy.destination = destination;
            return copy;
        }
    }
}
