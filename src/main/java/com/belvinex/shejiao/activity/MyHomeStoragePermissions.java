/*
 * Runs the storage-permission flow that MyHomeActivity needs before it picks a cover image.
 * requestStoragePermission goes straight to pickCoverImage when both storage permissions are
 * already held. Otherwise it either hands the activity a StoragePermissionRequest so it can show a
 * rationale, or asks the system directly. The system's answer must be passed back through
 * handlePermissionResult, and both paths share the same permissions array and request code.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyHomeStoragePermissions {
    /**
     * Ties the system's answer to this flow; handlePermissionResult acts only when this value
     * comes back and ignores every other code.
     */
    private static final int requestCode = 8;
    private static final String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private MyHomeStoragePermissions() {
    }

    /**
     * After a refusal, a false rationale check means the user has blocked further prompts, so that
     * case goes to onStorageNeverAskAgain and not to onStoragePermissionDenied.
     */
    static void handlePermissionResult(@NonNull MyHomeActivity target, int code,
                                       int[] grantResults) {
        switch (code) {
            case requestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickCoverImage();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    static void requestStoragePermission(@NonNull MyHomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.pickCoverImage();
        } else {
            // On the rationale path nothing is requested yet; the activity later calls proceed or
            // cancel on the request it receives.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.onStorageRationale(new StoragePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, requestCode);
            }
        }
    }

    /**
     * Holds the activity weakly so a rationale dialog that outlives it does not keep it alive;
     * proceed and cancel do nothing once it has been collected.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<MyHomeActivity> weakTarget;

        private StoragePermissionRequest(@NonNull MyHomeActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MyHomeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            MyHomeActivity target = weakTarget.get();
            if (target == null) return;
            target.onStoragePermissionDenied();
        }
    }
}
