// Stand-in for AMap's NearbySearch (not served): only the members this tree calls.
package com.amap.api.services.nearby;

public class NearbySearch {
    public interface NearbyListener {
        void onUserInfoCleared(int rCode);

        void onNearbyInfoSearched(NearbySearchResult result, int rCode);

        void onNearbyInfoUploaded(int rCode);
    }
}
