package com.amap.api.col.device;

import java.util.UUID;

public final class DefaultKeyProvider {
    private final String key;

    private DefaultKeyProvider(String key) {
        this.key = key;
    }

    public static DefaultKeyProvider create() {
        return new DefaultKeyProvider(UUID.randomUUID().toString());
    }

    public final String getKey() {
        return key;
    }
}
