/*
 * Holds the device location as one in-memory model backed by a JSON string in shared preferences.
 * The model is loaded on first read and written through on every save. The class also supplies a
 * Context for preference access, a random UUID helper and a login-status check.
 */
package com.belvinex.shejiao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import java.util.UUID;

public class LocationManager2 {

    private static LocationManager2 instance;
    private Context context = null;
    public boolean locationReady = false;

    public static synchronized LocationManager2 getInstance() {
        if (instance == null) {
            instance = new LocationManager2();
        }
        return instance;
    }

    /**
     * Falls back to the application instance when setContext was never called, so preference
     * access works before any screen supplies a Context.
     */
    public Context getContext() {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        return context;
    }

    private LocationModel location;

    /**
     * Reads preferences only while memory is empty; if the stored string is empty it returns null
     * and tries again on the next call.
     */
    public LocationModel getLocation() {
        if (location == null) {
            String json = SharedPrefsUtils.getString(getContext(), "location");
            if (!TextUtils.isEmpty(json)) {
                location = new Gson().fromJson(json, LocationModel.class);
            }
        }
        return location;
    }

    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * True only when a login model exists and its reviewStatus equals 1; no session or any other
     * value gives false.
     */
    public boolean isReviewPassed() {
        if (UserSessionManager.getInstance().getLoginModel() == null) {
            return false;
        }
        return UserSessionManager.getInstance().getLoginModel().reviewStatus == 1;
    }

    /**
     * Null is ignored, so a save can never clear the stored location.
     */
    public void saveLocation(LocationModel location) {
        if (location != null) {
            SharedPrefsUtils.putString(
                    getContext(),
                    "location",
                    new Gson().toJson(location)
            );
            this.location = location;
        }
    }
}
