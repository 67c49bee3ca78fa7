package app.config;

import android.text.TextUtils;

/**
 * OSS对象名
 */
public class OssPaths {

    public static String buildFileName(String dir, String name, String extension) {
        return TextUtils.isEmpty(extension) ? dir + name : dir + name + "." + extension;
    }

    public static String buildKey(String dir, String id, String extension) {
        return buildFileName(dir, id, extension);
    }
}
