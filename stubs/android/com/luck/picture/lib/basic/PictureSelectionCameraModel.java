// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {
    private final Activity activity;

    PictureSelectionCameraModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionCameraModel setCameraInterceptListener(OnCameraInterceptListener listener) {
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        return this;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        return this;
    }

    public PictureSelectionCameraModel isOriginalControl(boolean isOriginalControl) {
        return this;
    }

    public PictureSelectionCameraModel isCameraForegroundService(boolean isForeground) {
        return this;
    }

    public PictureSelectionCameraModel setOutputCameraDir(String dir) {
        return this;
    }

    public void forResultActivity(OnResultCallbackListener<LocalMedia> call) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        fragment.request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, fragment.cameraUri);
        fragment.listener = call;
        fragment.start(activity);
    }
}
