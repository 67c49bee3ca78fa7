/*
 * Global static switches; debug mode starts on and logging starts off.
 */
package com.amap.api.col.device;

public final class FeatureFlags2 {
    public static boolean loggingEnabled;

    public static boolean debugMode = true;
}
