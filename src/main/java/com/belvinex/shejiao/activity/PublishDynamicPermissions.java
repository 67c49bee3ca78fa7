/*
 * Runs the storage and location runtime-permission flows for PublishDynamicActivity using
 * PermissionsDispatcher's PermissionUtils. If all permissions are already held, each request
 * method calls the granted callback at once. If Android says a rationale should be shown, it
 * passes a PermissionRequest to the activity's rationale dialog. Otherwise it asks the system,
 * with request code 9 for storage or 10 for location. The activity must forward its permission
 * results to onRequestPermissionsResult, which maps the code back to the granted, denied or check
 * method.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.PermissionRequest;

/**
 * Stores and handles permission requests for {@link PublishDynamicActivity}.
 */
final class PublishDynamicPermissions {

    /**
     * These codes tell the two flows apart when the system result comes back. The switch ignores
     * results with any other code.
     */
    private static final int REQUEST_STORAGE = 9;
    private static final int REQUEST_LOCATION = 10;

    /**
     * Every entry must be granted, because hasSelfPermissions and verifyPermissions check the
     * whole array.
     */
    private static final String[] STORAGE_PERMISSIONS =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String[] LOCATION_PERMISSIONS =
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Holds only static helpers, so the class is never instantiated.
     */
    private PublishDynamicPermissions() {

    }

    /**
     * @param activity the activity that made the request.
     * @param requestCode the request code.
     * @param grantResults the results.
     */
    static void onRequestPermissionsResult(@NonNull PublishDynamicActivity activity,
                                           int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                // Counts as granted only if every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStorageDenied();
                } else {
                    activity.checkStoragePermission();
                }
                break;
            case REQUEST_LOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationDenied();
                } else {
                    activity.checkLocationPermission();
                }
                break;
        }
    }

    static void requestStoragePermission(@NonNull PublishDynamicActivity activity) {
        final String[] permissions = STORAGE_PERMISSIONS;
        // When the permissions are already held, the callback runs directly and no system dialog
        // appears.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.onStorageGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The activity shows its own explanation, and the passed request resumes the flow
            // through proceed or cancel.
            activity.showStorageRationaleDialog(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    static void requestLocationPermission(@NonNull PublishDynamicActivity activity) {
        final String[] permissions = LOCATION_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.onLocationGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showLocationRationaleDialog(new LocationPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }
    }

    private static final class StoragePermissionRequest implements PermissionRequest {

        /**
         * Held weakly so that an open rationale dialog does not keep a finished activity alive.
         * Each callback does nothing once the reference is cleared.
         */
        private final WeakReference<PublishDynamicActivity> activityRef;

        private StoragePermissionRequest(@NonNull PublishDynamicActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            PublishDynamicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the same code as the direct request, so the result lands in the REQUEST_STORAGE
            // branch.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            PublishDynamicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the explanation hands control back to the activity's check method instead
            // of asking the system.
            activity.checkStoragePermission();
        }
    }

    private static final class LocationPermissionRequest implements PermissionRequest {

        private final WeakReference<PublishDynamicActivity> activityRef;

        private LocationPermissionRequest(@NonNull PublishDynamicActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            PublishDynamicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the same code as the direct request, so the result lands in the
            // REQUEST_LOCATION branch.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }

        @Override
        public void cancel() {
            PublishDynamicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the explanation hands control back to checkLocationPermission.
            activity.checkLocationPermission();
        }
    }
}
