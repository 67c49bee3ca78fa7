package com.amap.api.col.http;

import com.amap.api.col.device.DownloadStatus;

/**
 * When a log upload may run: wraps the device package's limit chain.
 */
public abstract class UploadStrategy {
    final DownloadStatus status;

    UploadStrategy(DownloadStatus status) {
        this.status = status;
    }
}
