package com.amap.api.col.http;

import com.amap.api.col.device.CryptoStage;
import com.amap.api.col.device.DeviceInfo;

/**
 * The request that uploads stored logs (device.DeviceInfo over its parameters).
 */
public final class UploadRequest {
    final CryptoStage stage;

    public UploadRequest(RequestParams params) {
        this.stage = new DeviceInfo(params.stage);
    }
}
