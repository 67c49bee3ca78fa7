/*
 * Gates picture picking on the feedback message screen behind both storage permissions. When they
 * are already held, pickPictures runs at once. Otherwise the activity either shows a rationale
 * through a StoragePermissionRequest, or the system dialog opens with CODE_STORAGE.
 * handlePermissionResult then turns the answer for that code into a pick, a settings hint or a
 * denial.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission handling for FeedbackMessageActivity.
 * OOP: Encapsulates storage permission checking and request callbacks.
 */
final class FeedbackMessagePermissions {
    private FeedbackMessagePermissions() {
    }

    /**
     * Code 6 differs from every code in the other permission helpers, and handlePermissionResult
     * ignores any other value.
     */
    private static final int CODE_STORAGE = 6;

    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void handlePermissionResult(@NonNull FeedbackMessageActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == CODE_STORAGE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.pickPictures();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                activity.showStorageSettingsHint();
            } else {
                activity.onStoragePermissionDenied();
            }
        }
    }

    static void requestStoragePermission(@NonNull FeedbackMessageActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.pickPictures();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStorageShowRationale(new StoragePermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }
    }

    /**
     * Passed to the activity's rationale. proceed asks again with CODE_STORAGE, and cancel reports
     * the same denial as a refused dialog. If the weakly held activity is gone, both methods
     * simply return.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<FeedbackMessageActivity> activityRef;

        private StoragePermissionRequest(@NonNull FeedbackMessageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, CODE_STORAGE);
        }

        @Override
        public void cancel() {
            FeedbackMessageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionDenied();
        }
    }
}
