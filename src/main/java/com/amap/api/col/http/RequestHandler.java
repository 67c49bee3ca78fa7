package com.amap.api.col.http;

import com.amap.api.col.device.CryptoStage;
import com.amap.api.col.device.DeviceInfoProvider2;

/**
 * Last stage of the upload request chain (device.DeviceInfoProvider2).
 */
public final class RequestHandler {
    final CryptoStage stage = new DeviceInfoProvider2();
}
