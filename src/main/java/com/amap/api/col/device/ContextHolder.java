/*
 * Keeps the Context from the latest init call; each call replaces the package-visible static
 * instance.
 */
package com.amap.api.col.device;

import android.content.Context;

public final class ContextHolder {
    static ContextHolder instance;

    Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new ContextHolder(context);
    }
}
