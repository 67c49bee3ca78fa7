package com.amap.api.col.http;

import com.amap.api.col.device.EngineSettings;

/**
 * Where and how one kind of log is stored and uploaded.
 */
public final class UploadInfo {
    final EngineSettings settings = new EngineSettings();
    public UploadStrategy strategy;
    public UploadRequest uploadRequest;
    public int interval;
    public LogEncryptor encryptor;

    // hands the strategy, request, interval and cipher on to the device package's settings
    EngineSettings toSettings() {
        settings.downloadStatus = strategy == null ? null : strategy.status;
        settings.cipher = uploadRequest == null ? null : uploadRequest.stage;
        settings.errorCode = interval;
        settings.fileInfo = encryptor == null ? null : encryptor.cipher;
        return settings;
    }
}
