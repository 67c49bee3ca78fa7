/*
 * Handles the storage permission that the profile editing screen needs before its avatar selector
 * opens. requestStoragePermission opens the selector directly when both storage permissions are
 * held, hands the activity a StoragePermissionRequest when a rationale is due, or otherwise asks
 * the system with CODE_STORAGE. handlePermissionResult then acts only on that code.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission handling for EditUsersInfoActivity.
 * OOP: Encapsulates storage permission checking and request callbacks.
 */
final class EditUsersInfoPermissions {
    private EditUsersInfoPermissions() {
    }

    /**
     * Code 4 keeps this request apart from the codes 0 to 3, 5, 6 and 7 used by the other
     * permission helpers, and results carrying any other code are ignored.
     */
    private static final int CODE_STORAGE = 4;

    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Opens the avatar selector only when every grant result is granted. The two refusal branches
     * pick their callback by whether Android still wants a rationale shown for either storage
     * permission.
     */
    static void handlePermissionResult(@NonNull EditUsersInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == CODE_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.openAvatarSelector();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                activity.onStoragePermissionDenied();
            } else {
                activity.onStoragePermissionNeverAsk();
            }
        }
    }

    static void requestStoragePermission(@NonNull EditUsersInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.openAvatarSelector();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStoragePermissionRequest(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }
    }

    /**
     * proceed repeats the system request with CODE_STORAGE, and cancel calls
     * onStoragePermissionNeverAsk. The activity is held weakly so it can be collected, after which
     * both methods return without effect.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final java.lang.ref.WeakReference<EditUsersInfoActivity> activityRef;

        private StoragePermissionRequest(@NonNull EditUsersInfoActivity activity) {
            activityRef = new java.lang.ref.WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }

        @Override
        public void cancel() {
            EditUsersInfoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionNeverAsk();
        }
    }
}
