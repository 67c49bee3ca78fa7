package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.CryptoStage;
import com.amap.api.col.device.DeviceInfoCollector;

/**
 * The upload request's device header, filled from format and args (device.DeviceInfoCollector).
 */
public final class RequestParams {
    final CryptoStage stage;

    public RequestParams(Context context, RequestHandler handler, OuterEncoder encoder, String format, Object... args) {
        this.stage = new DeviceInfoCollector(context, handler.stage, encoder.cipher, format, args);
    }
}
