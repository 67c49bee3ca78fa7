package com.amap.api.col.http;

import com.amap.api.col.device.BooleanLimit;

/**
 * Allows an upload only when built with true.
 */
public final class FirstRunStrategy extends UploadStrategy {
    public FirstRunStrategy(boolean allowed) {
        super(new BooleanLimit(allowed));
    }
}
