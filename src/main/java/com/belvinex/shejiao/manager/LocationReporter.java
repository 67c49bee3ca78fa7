/*
 * Obtains a location, stores it through LocationManager2 and reports it to the server. When
 * location permission is granted, startLocating runs a device locator. If that gives neither
 * province nor city, an IP lookup is tried instead: AMapIpLocationFetcher first and, on a request
 * error, BaiduIpLocationFetcher. IP results are saved with type 1 and never replace a stored
 * location of type 0. Every successful save calls uploadLocation, which sends data only for a
 * logged-in session.
 */
package com.belvinex.shejiao.manager;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvinex.shejiao.model.AMapIPLocation;
import com.belvinex.shejiao.model.BMapIPLocation;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.net.BaiduMapIPLocationRequest;
import com.belvinex.shejiao.net.IPLocationRequest;
import com.belvinex.shejiao.net.UpdateLodateRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import location.LocationCallback;
import location.LocationHelper;
import location.AMapLocationProvider;

public class LocationReporter {

    /**
     * Created only in startLocating; it stays null when permission is missing, which is why
     * stopLocating checks it.
     */
    private LocationHelper locator;

    private static LocationReporter instance;

    public static synchronized LocationReporter getInstance() {
        if (instance == null) {
            instance = new LocationReporter();
        }
        return instance;
    }

    public void stopLocating() {
        try {
            if (locator != null) {
                locator.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class AMapIpLocationFetcher extends IPLocationRequest {
        @Override
        public void onPostExecute(AMapIPLocation location) {
            try {
                // Drops responses that lack a province or city or whose status is not "1".
                if (location == null || TextUtils.isEmpty(location.province) || TextUtils.isEmpty(location.city) || !location.status.equals("1")) {
                    return;
                }

                // A stored location of type 0 is kept; an IP result, saved as type 1, never
                // overwrites it.
                if (LocationManager2.getInstance().getLocation() != null && LocationManager2.getInstance().getLocation().type == 0) {
                    return;
                }

                LocationModel locationModel = new LocationModel();
                locationModel.city = location.city;
                locationModel.province = location.province;
                locationModel.adcode = location.adcode;
                locationModel.type = 1;
                LocationManager2.getInstance().saveLocation(locationModel);
                uploadLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            Log.d("test", "amap location error");
            // The second IP lookup is tried only after a request error, not after an unusable
            // response.
            new BaiduIpLocationFetcher().request();
        }
    }

    class BaiduIpLocationFetcher extends BaiduMapIPLocationRequest {
        @Override
        public void onPostExecute(BMapIPLocation location) {
            try {
                if (location == null || TextUtils.isEmpty(location.province) || TextUtils.isEmpty(location.city)) {
                    // An empty or incomplete response here sends another request of the same kind.
                    new BaiduIpLocationFetcher().request();
                    return;
                }

                if (LocationManager2.getInstance().getLocation() != null && LocationManager2.getInstance().getLocation().type == 0) {
                    return;
                }

                LocationModel locationModel = new LocationModel();
                locationModel.city = location.city;
                locationModel.province = location.province;
                // This response has no adcode to copy, so that field is left unset.
                locationModel.type = 1;
                LocationManager2.getInstance().saveLocation(locationModel);
                uploadLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            Log.d("test", "bmap location error");

        }
    }

    public void requestIpLocation() {
        new AMapIpLocationFetcher().request();
    }

    public void startLocating() {
        try {
            // Both permissions must be granted; otherwise nothing starts and locator keeps its
            // earlier value.
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                locator = new LocationHelper(new AMapLocationProvider(), new LocationCallback() {
                    @Override
                    public void onLocationReceived(LocationModel place) {
                        try {
                            // && binds tighter than ||, so the IP fallback runs when there is no
                            // place or when province and city are both empty. A place with only
                            // one of the two is saved as it is.
                            if (place == null || TextUtils.isEmpty(place.province) && TextUtils.isEmpty(place.city)) {
                                requestIpLocation();
                            } else {
                                LocationManager2.getInstance().saveLocation(place);
                                uploadLocation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Log.d("MainActivity", "没有定位权限");
                    }

                    @Override
                    public void onLocationFailed(String text) {
                        Log.d("MainActivity", text);
                    }
                });


                locator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends data only for a logged-in session that has a saved location. The upload time is
     * written as soon as request() returns, not when the server answers.
     */
    public void uploadLocation() {
        try {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                if (LocationManager2.getInstance().getLocation() != null) {
                    new UpdateLodateRequest().request();
                    SharedPrefsUtils.putLong(
                            LocationManager2.getInstance().getContext(),
                            "upload_loadte_time",
                            System.currentTimeMillis()
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
