package com.amap.api.col.device;

import android.content.Context;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class AppBootstrap {
    public static Context appContext;
    public static boolean fallbackEnabled = true;
    public static boolean httpDnsEnabled = false;
    public static boolean nlsEnabled = false;
    public static int timeoutLimit = 5000;
    public static long slowThreshold = 10000L;
    private static final ConcurrentLinkedQueue<HttpEngine.RequestInfo> savedRequests = new ConcurrentLinkedQueue<>();
    private static final ConcurrentLinkedQueue<HttpEngine.RequestSummary> summaries = new ConcurrentLinkedQueue<>();

    public static final class SslConfig {
        public static boolean enabled = false;
    }

    public static void init() {
        if (appContext == null && ContextHolder.instance != null) {
            appContext = ContextHolder.instance.context;
        }
    }

    public static void initialize() {
        init();
    }

    public static boolean isSwitchOn(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isHostAvailable(String host) {
        return false;
    }

    public static boolean isAllowedHost(String host) {
        return false;
    }

    public static boolean isIpv6Supported() {
        return false;
    }

    public static boolean isIpv6Network() {
        return false;
    }

    public static boolean isLctEnabled(String sdkName) {
        return false;
    }

    public static long getLctValue(String sdkName) {
        return 0L;
    }

    public static boolean isLctAllowed(String sdkName, long lct) {
        return false;
    }

    public static void recordLctSkip(String sdkName) {
    }

    public static void reportHostStatus(boolean degraded, String host) {
    }

    public static void markDegrade() {
    }

    public static void reportRequest(HttpEngine.RequestInfo info) {
    }

    public static void reportSummary(boolean success, HttpEngine.RequestSummary summary) {
        if (!success && summary != null) {
            summaries.offer(summary);
        }
    }

    public static void saveFailedRequest(HttpEngine.RequestInfo info) {
        if (info != null) {
            summaries.offer(new HttpEngine.RequestSummary(info));
        }
    }

    public static void saveRequest(HttpEngine.RequestInfo info) {
        if (info != null) {
            savedRequests.offer(info);
        }
    }

    public static HttpEngine.RequestInfo pollNls() {
        return savedRequests.poll();
    }

    public static HttpEngine.RequestSummary pollSummary() {
        return summaries.poll();
    }

    public static void reportResult(String url, boolean ipDegrade, boolean failed, boolean report) {
    }

    public static void reportLocation(String sdkName, boolean fresh, String host, String finalHost, String dnsName) {
    }

    public static void reportDegrade(String sdkName, boolean fresh) {
    }
}
