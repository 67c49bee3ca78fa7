package com.amap.api.col.http;

import com.amap.api.col.device.ConfigSaver;

/**
 * Stores logs and starts their upload (device.ConfigSaver).
 */
public final class LogManager {
    public static void write(String name, byte[] content, UploadInfo info) {
        ConfigSaver.upload(name, content, info.toSettings());
    }

    public static int upload(UploadInfo info) {
        return ConfigSaver.saveSettings(info.toSettings());
    }
}
