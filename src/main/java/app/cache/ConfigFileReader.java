package app.cache;

import android.os.Environment;

import app.util.FileUtils;

public final class ConfigFileReader {

    /**
     * 读取外部存储根目录下的文件
     */
    public static String read(String path) {
        try {
            return FileUtils.readFileAsString(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
        } catch (Throwable e) {
            return null;
        }
    }
}
