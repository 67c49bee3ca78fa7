/*
 * Starts the system camera to write a photo into the given file, and returns the file's Uri so the
 * caller can read the photo once the result arrives.
 */
package com.belvinex.shejiao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraUtils {
    public static Uri captureImage(Activity activity, File file, int requestCode) {
        Uri uri = null;
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // With no app to handle the intent, nothing is launched and null is returned; an
            // exception thrown after the Uri is set still returns that Uri.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                uri = Uri.fromFile(file);
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.putExtra("output", FileProvider.getUriForFile(activity, "com.aoyou.ouyu.fileProvider", file));
                } else {
                    intent.putExtra("output", uri);
                }
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }
}
