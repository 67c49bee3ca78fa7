package com.amap.api.col.device;

import android.content.Context;

public final class ApiKeySync {
    public static void refresh(Context context) {
        AppBootstrap.init();
        if (AppBootstrap.appContext == null && context != null) {
            AppBootstrap.appContext = context.getApplicationContext();
        }
    }
}
