/*
 * Obtains location access for the main screen, where fine and coarse location are requested
 * together. If the permissions are held, onLocationPermissionGranted runs immediately. Otherwise a
 * LocationPermissionRequest goes to the activity's rationale, or the system dialog opens with
 * CODE_LOCATION. handlePermissionResult then sends the answer for that code to the granted,
 * never-ask-again or denied callback.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission handling for MainActivity.
 * OOP: Encapsulates location permission checking and request callbacks.
 */
final class MainPermissions {
    private MainPermissions() {
    }

    /**
     * Code 7 is distinct from the codes 0 to 6 used by the other permission helpers, and any other
     * code is ignored.
     */
    private static final int CODE_LOCATION = 7;

    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    static void handlePermissionResult(@NonNull MainActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == CODE_LOCATION) {
            // Counts as granted only if every entry is granted, so allowing coarse location while
            // refusing fine location is treated as a refusal.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onLocationPermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                activity.onLocationPermissionNeverAskAgain();
            } else {
                activity.onLocationPermissionDenied();
            }
        }
    }

    static void requestLocationPermission(@NonNull MainActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationPermissionRationale(new LocationPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, CODE_LOCATION);
        }
    }

    /**
     * proceed repeats the request, and cancel treats the dismissed rationale as
     * onLocationPermissionDenied. Holding the activity weakly lets it be collected, after which
     * both methods return.
     */
    private static final class LocationPermissionRequest implements PermissionRequest {
        private final WeakReference<MainActivity> activityRef;

        private LocationPermissionRequest(@NonNull MainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, CODE_LOCATION);
        }

        @Override
        public void cancel() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onLocationPermissionDenied();
        }
    }
}
