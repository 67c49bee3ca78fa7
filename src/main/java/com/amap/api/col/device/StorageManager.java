package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageManager {
    private static StorageManager instance;
    private final SharedPreferences prefs;
    private String cacheKey = "";

    private StorageManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("amap_col_storage", Context.MODE_PRIVATE);
    }

    public static synchronized StorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new StorageManager(context);
        }
        return instance;
    }

    public final void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final void save(String value) {
        prefs.edit().putString(cacheKey, value).apply();
    }
}
