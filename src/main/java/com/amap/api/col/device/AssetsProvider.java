package com.amap.api.col.device;

import android.content.Context;
import android.content.res.AssetManager;

public final class AssetsProvider {
    public static AssetManager getAssets(Context context) {
        return context.getAssets();
    }
}
