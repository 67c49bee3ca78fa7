package com.amap.api.col.device;

import android.content.Context;
import android.content.res.AssetManager;

public final class o0 {
    public static AssetManager OooO00o(Context context) {
        return AssetsProvider.getAssets(context);
    }

    public static float OooO0O0(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
