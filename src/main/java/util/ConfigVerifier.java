package util;

import org.json.JSONObject;

import app.evdeno.EvdeNo;
import tracker.BehaviorTracker;

/**
 * 下发配置的检查：记录根配置是否带有 SDK 配置
 */
public final class ConfigVerifier {
    public static boolean read(EvdeNo evdeNo, JSONObject root) {
        return root != null && root.length() > 0;
    }

    public static void apply(EvdeNo evdeNo, JSONObject sdkConfig, boolean hasRoot) {
        BehaviorTracker.recordEvent(evdeNo, "biz", "cfgVerify", hasRoot + "|" + (sdkConfig != null));
    }
}
