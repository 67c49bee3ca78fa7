// Stand-in for the AMap 3D map engine internals (com.autonavi), not served: only the members the vendored AMap code calls.
package com.autonavi.base.amap.mapcore;

import android.content.Context;

import java.io.File;

public final class FileUtil {
    public static String getMapBaseStorage(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "amap";
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
