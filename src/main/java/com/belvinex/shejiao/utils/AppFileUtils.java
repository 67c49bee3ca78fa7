/*
 * Defines folder paths under one root and turns them into real directories inside the app-specific
 * external files directory, creating them on demand.
 */
package com.belvinex.shejiao.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;

import java.io.File;

public class AppFileUtils {
    /**
     * Each path starts with a slash because getStorageDir appends it directly to the external
     * files directory's path string. Folders whose names start with a dot are hidden on the
     * device's filesystem.
     */
    private static final String ROOT_DIR = "/belvinex";
    public static final String IMG_DIR = ROOT_DIR + "/.IMG";
    public static final String COMPRESS_DIR = ROOT_DIR + "/.IMG/compress";
    public static final String CROP_DIR = ROOT_DIR + "/.IMG/crop";
    public static final String VOICE_DIR = ROOT_DIR + "/.voice";
    public static final String CAMERA_DIR = ROOT_DIR + "/.IMG/camera";
    public static final String DOWNLOAD_IMG_DIR = ROOT_DIR + "/download_img";


    // Returns the directory under the app's external files dir, creating it if needed; null if unavailable.
    public static File getStorageDir(String dirName) {
        File file = null;
        try {
            if (SDCardUtils.isSDCardEnableByEnvironment()) {
                LocationManager2 locationManager2 = LocationManager2.getInstance();
                File externalFilesDir = locationManager2.getContext().getExternalFilesDir(null);
                String path = externalFilesDir + dirName;
                File fileDir = FileUtils.getFileByPath(path);
                // This is true whether the folder already existed or was just created. If it is
                // false, or any step throws, the method returns null; when storage is unusable it
                // shows a toast instead.
                boolean isSuccess = FileUtils.createOrExistsDir(fileDir);
                if (isSuccess) {
                    file = fileDir;
                }
            } else {
                ToastUtils.showShort(R.string.sdcard_can_not_be_used);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
