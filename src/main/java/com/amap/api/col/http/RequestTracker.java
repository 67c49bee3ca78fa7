package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.HttpsDecisionUtil;

/**
 * Keeps the application context for the request layer and decides on https (as
 * device.HttpsDecisionUtil does).
 */
public final class RequestTracker {
    private static final RequestTracker instance = new RequestTracker();

    private Context context;

    public static RequestTracker getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public static String rewriteUrl(String url) {
        return HttpsDecisionUtil.upgradeToHttps(url);
    }

    public final boolean isMonitored(boolean server) {
        return HttpsDecisionUtil.getInstance().isHttpsEnabled(server);
    }
}
