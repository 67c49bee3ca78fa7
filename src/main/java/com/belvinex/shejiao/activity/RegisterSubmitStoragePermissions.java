/*
 * Runs the storage-permission flow for the avatar step of RegisterSubmitActivity, using request
 * code 11. requestStoragePermission calls back into request_storage_permission when both storage
 * permissions are already granted. Otherwise it gives the activity a rationale request or asks the
 * system directly. The system's answer must come back through handlePermissionResult, which on a
 * grant calls request_storage_permission again and on a refusal splits blocked prompts from a
 * plain denial.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RegisterSubmitStoragePermissions {
    /**
     * Acts only when this exact code is returned to handlePermissionResult; other codes fall into
     * the default branch and are dropped.
     */
    private static final int requestCode = 11;
    private static final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private RegisterSubmitStoragePermissions() {
    }

    static void handlePermissionResult(@NonNull RegisterSubmitActivity target, int code,
                                       int[] grantResults) {
        switch (code) {
            case requestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.request_storage_permission();
                } else {
                    // When no rationale would be shown after a refusal, Android will not prompt
                    // again, so the activity is sent to its never-ask-again handler.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                        target.onAvatarNeverAskAgain();
                    } else {
                        target.onAvatarPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    static void requestStoragePermission(@NonNull RegisterSubmitActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.request_storage_permission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                // The system dialog is deferred here; it appears only if the activity later calls
                // proceed on the request it is given.
                target.onAvatarPermissionRationale(new StoragePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, requestCode);
            }
        }
    }

    /**
     * Keeps only a weak reference to the activity, so proceed and cancel quietly return if the
     * activity has already been garbage-collected.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<RegisterSubmitActivity> weakTarget;

        private StoragePermissionRequest(@NonNull RegisterSubmitActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            RegisterSubmitActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            RegisterSubmitActivity target = weakTarget.get();
            if (target == null) return;
            target.onAvatarPermissionDenied();
        }
    }
}
