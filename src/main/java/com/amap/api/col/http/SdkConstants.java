package com.amap.api.col.http;

import com.amap.api.col.device.FeatureFlags;

/**
 * 统计事件类型与 OAID 开关，同 device 包里的 FeatureFlags。
 */
public final class SdkConstants {
    public static final int EVENT_TYPE_ON = FeatureFlags.TYPE_SUCCESS;
    public static final int EVENT_TYPE_OFF = FeatureFlags.TYPE_FAILURE;
    public static final int EVENT_TYPE_QPS_BLOCK = FeatureFlags.TYPE_BLOCK_HARD;
    public static final int EVENT_TYPE_CACHED_BLOCK = FeatureFlags.TYPE_BLOCK_SOFT;
    public static final int EVENT_TYPE_DOMAIN_MAP = FeatureFlags.TYPE_DOMAIN_REPLACE;

    public static boolean oaidAllowed = false;
    public static boolean oaidForced = false;

    private SdkConstants() {
    }

    public static String getVersion(String sdkName) {
        return FeatureFlags.getVersion(sdkName);
    }
}
