package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.EngineFactory;

/**
 * Allows an upload once per interval, the last time stored under key; checker is asked first.
 */
public final class IntervalStrategy extends UploadStrategy {
    public IntervalStrategy(Context context, int intervalMs, String key, UploadStrategy checker) {
        super(new EngineFactory(context, intervalMs, key, checker.status));
    }
}
