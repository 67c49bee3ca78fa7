package com.amap.api.col.device;

public final class DebugConfig {
    public static boolean debugEnabled = false;
}
