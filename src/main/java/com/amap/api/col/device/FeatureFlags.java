package com.amap.api.col.device;

import java.util.Random;

public final class FeatureFlags {
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAILURE = 2;
    public static final int TYPE_BLOCK_HARD = 3;
    public static final int TYPE_BLOCK_SOFT = 4;
    public static final int TYPE_DOMAIN_REPLACE = 5;
    public static boolean oaidAllowed = false;
    public static boolean oaidForced = false;

    public static String getVersion(String sdkName) {
        for (CollectorSettings settings : ConfigKeys.getReporters()) {
            if (sdkName != null && sdkName.equals(settings.getSdkVersion())) {
                return settings.getProductId();
            }
        }
        return "";
    }

    public static byte[] randomBytes(int length) {
        Random random = new Random();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) ('a' + random.nextInt(26));
        }
        return bytes;
    }
}
