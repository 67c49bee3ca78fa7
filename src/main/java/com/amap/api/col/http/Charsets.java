package com.amap.api.col.http;

import com.amap.api.col.device.AssetStore;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = AssetStore.DEFAULT_CHARSET;
}
