/*
 * Routes the chat screen's storage, audio recording, camera and location permission requests
 * through one decision path and maps the results back onto ChatActivity callbacks. Each request
 * method first checks whether every permission in its group is already held, and if so it runs the
 * granted action at once. Otherwise it either hands the activity a PermissionRequest so a
 * rationale can be shown, or asks the system directly with the group's request code. The system's
 * answer is passed to handlePermissionResult, which uses the request code to pick the group and
 * the grant results to choose between the granted, denied and never-ask-again callbacks. No state
 * is kept beyond the constant groups and codes.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission handling for ChatActivity.
 * OOP: Encapsulates its own static constants, request codes and request callbacks.
 */
final class ChatPermissions {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ChatPermissions() {
    }

    /**
     * These request codes tell the four groups apart in handlePermissionResult. The other
     * permission helpers in this package use 4 to 7, so all eight codes across these helpers are
     * distinct.
     */
    private static final int CODE_STORAGE = 0;
    private static final int CODE_RECORD_AUDIO = 1;
    private static final int CODE_CAMERA = 2;
    private static final int CODE_LOCATION = 3;

    /**
     * Each group is checked and requested as a whole, and hasSelfPermissions is true only if every
     * permission in the array is held.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Camera access also asks for both storage permissions, and a grant leads to
     * openAlbumWithPermission rather than a camera-only action.
     */
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * There are three outcomes. If the permissions are already held, onLocationGranted runs
     * directly with no dialog. If a rationale is due because the user refused before without
     * choosing never ask again, the activity gets a LocationPermissionRequest to resume or abandon
     * the request. Otherwise the system dialog is shown and its answer comes back with
     * CODE_LOCATION.
     */
    static void requestLocationPermission(@NonNull ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationShowRationale(new LocationPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, CODE_LOCATION);
        }
    }

    /**
     * Uses the same three-way check as location, and a grant goes straight to openImagePicker.
     */
    static void requestStoragePermission(@NonNull ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.openImagePicker();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showStorageRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }
    }

    /**
     * Expects the request code and grant results from the activity's permission callback. A code
     * outside 0 to 3 falls through to default and is ignored, so results of other requests pass
     * untouched.
     */
    static void handlePermissionResult(@NonNull ChatActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case CODE_STORAGE:
                // verifyPermissions is true only when every entry in grantResults is granted, so
                // if one of the two storage permissions is refused the whole request counts as
                // denied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openImagePicker();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
                break;
            // Each remaining group follows the same order as storage: granted, then never ask
            // again, then plain denial.
            case CODE_RECORD_AUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onRecordAudioGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
                    activity.onRecordAudioNeverAskAgain();
                } else {
                    activity.onRecordAudioDenied();
                }
                break;
            case CODE_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openAlbumWithPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                    activity.onCameraNeverAskAgain();
                } else {
                    activity.onCameraDenied();
                }
                break;
            case CODE_LOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    activity.onLocationNeverAskAgain();
                } else {
                    activity.onLocationDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same pattern as the other groups. onRecordAudioGranted runs both on an existing
     * grant and after a later grant in handlePermissionResult.
     */
    static void requestRecordAudioPermission(@NonNull ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.onRecordAudioGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {
            activity.onRecordAudioShowRationale(new RecordAudioPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, CODE_RECORD_AUDIO);
        }
    }

    /**
     * All three camera-group permissions are checked, so a missing storage permission alone is
     * enough to trigger the request.
     */
    static void requestCameraPermission(@NonNull ChatActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.openAlbumWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            activity.onCameraShowRationale(new CameraPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, CODE_CAMERA);
        }
    }

    /**
     * Given to the activity while it shows the storage rationale. proceed re-issues the system
     * request with CODE_STORAGE, and cancel reports a plain denial without asking again.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        /**
         * The weak reference does not keep the activity reachable while the rationale is pending,
         * and once the activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<ChatActivity> activityRef;

        private StoragePermissionRequest(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }
    }

    /**
     * Works like the storage request: proceed asks again with CODE_RECORD_AUDIO, and cancel calls
     * onRecordAudioDenied.
     */
    private static final class RecordAudioPermissionRequest implements PermissionRequest {
        private final WeakReference<ChatActivity> activityRef;

        private RecordAudioPermissionRequest(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, RECORD_AUDIO_PERMISSIONS, CODE_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onRecordAudioDenied();
        }
    }

    /**
     * proceed asks for the full camera group with CODE_CAMERA, and cancel calls onCameraDenied.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {
        private final WeakReference<ChatActivity> activityRef;

        private CameraPermissionRequest(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, CODE_CAMERA);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraDenied();
        }
    }

    /**
     * proceed asks again with CODE_LOCATION. cancel calls onLocationDenied, the same callback as a
     * refusal that still allows a rationale.
     */
    private static final class LocationPermissionRequest implements PermissionRequest {
        private final WeakReference<ChatActivity> activityRef;

        private LocationPermissionRequest(@NonNull ChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, CODE_LOCATION);
        }

        @Override
        public void cancel() {
            ChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onLocationDenied();
        }
    }
}
