package com.belvinex.shejiao.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.o000000_2;
import com.blankj.utilcode.util.o000O0Oo_2;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;

import java.io.File;

public class AppFileUtils {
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
            if (o000O0Oo_2.OooO0oo()) {
                LocationManager2 locationManager2 = LocationManager2.getInstance();
                File externalFilesDir = locationManager2.getContext().getExternalFilesDir(null);
                String path = externalFilesDir + dirName;
                File fileDir = o000000_2.OooOoo(path);
                boolean isSuccess = o000000_2.OooOO0O(fileDir);
                if (isSuccess) {
                    file = fileDir;
                }
            } else {
                ToastUtils.Oooo(R.string.sdcard_can_not_be_used);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
