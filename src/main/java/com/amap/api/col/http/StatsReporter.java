package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;

/**
 * Records how each search request went: cache hits, time taken, and failures.
 */
public final class StatsReporter {

    public static void recordCacheHit(Context context, String url, boolean fromCache) {
        DebugLog.log("cache hit " + url + (fromCache ? " (stored)" : " (shared)"));
    }

    public static void recordRequest(Context context, String path, long durationMs, boolean success) {
        DebugLog.log("request " + path + " " + (success ? "ok" : "failed") + " in " + durationMs + " ms");
    }

    public static void recordError(String path, String serverTag, AMapException e) {
        DebugLog.log("request " + path + " [" + serverTag + "] error " + e.getErrorCode() + ": " + e.getErrorMessage());
    }
}
