package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.ContextHolder;

/**
 * Hands the application context to the shared holder before a search runs.
 */
public final class ContextInitializer {

    public static void initialize(Context context) {
        if (context != null) {
            ContextHolder.init(context.getApplicationContext());
        }
    }

    public static void init(Context context) {
        initialize(context);
    }
}
