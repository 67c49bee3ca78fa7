package com.amap.api.col.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件方式保存值：每个 key 一个文件，放在应用 files 目录下的 .adiu 里。
 */
public final class FileStore {
    private static final String DIR_NAME = ".adiu";

    private FileStore() {
    }

    public static void saveValue(Context context, String key, String value) {
        if (context == null || TextUtils.isEmpty(key) || value == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            File dir = new File(context.getFilesDir(), DIR_NAME);
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            out = new FileOutputStream(new File(dir, key), false);
            out.write(value.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Throwable t) {
            ErrorLog.log(t, "FileStore", "saveValue");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
