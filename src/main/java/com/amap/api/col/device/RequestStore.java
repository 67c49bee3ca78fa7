package com.amap.api.col.device;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class RequestStore {
    private final String key;
    private final List<CollectorSettings> settings = new ArrayList<>();

    public RequestStore(String key) {
        this.key = key;
    }

    public final synchronized void register(Context context, CollectorSettings config) {
        if (config != null && !settings.contains(config)) {
            settings.add(config);
        }
    }

    public final synchronized List<CollectorSettings> load(Context context) {
        return new ArrayList<>(settings);
    }
}
