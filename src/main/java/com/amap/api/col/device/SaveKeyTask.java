/*
 * Background task that writes an API key to the k.store file under the ConfigKeys path, creating
 * the parent directories if needed. AppInfoUtil.readCachedApiKey reads that file back. Failures
 * are logged with "AI"/"stf", and the stream is closed in every case.
 */
package com.amap.api.col.device;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

final class SaveKeyTask extends ThreadTask {
    final Context context;
    final String key;

    SaveKeyTask(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final void runTask() {
        FileOutputStream fos = null;
        try {
            String apiKeyPath = ConfigKeys.getFilePath(context, "k.store");
            File saveFile = new File(apiKeyPath);
            if (!saveFile.getParentFile().exists()) {
                saveFile.getParentFile().mkdirs();
            }
            // Opening the stream truncates any existing file, so each run replaces the previously
            // stored key.
            fos = new FileOutputStream(saveFile);
            fos.write(CryptoUtil.toBytes(key));
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AI", "stf");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
