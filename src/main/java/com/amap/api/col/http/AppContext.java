package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.AppBootstrap;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The request layer's context and switches (as device.AppBootstrap): http-dns, ipv6, lct and the
 * network-quality headers are off until a server config turns them on; slow requests and failed
 * stats wait here for the next request's "nls"/"nlf" headers.
 */
public final class AppContext {
    public static Context context;
    public static boolean dnsEnabled = false;
    public static boolean nlsEnabled = false;
    public static long slowThreshold = 10000L;
    public static final SslConfig sslConfig = new SslConfig();
    private static final ConcurrentLinkedQueue<RequestExecutor.RequestInfo> savedInfos = new ConcurrentLinkedQueue<>();
    private static final ConcurrentLinkedQueue<RequestExecutor.RequestStat> failedStats = new ConcurrentLinkedQueue<>();

    public static final class SslConfig {
        public boolean enabled = false;
    }

    public static void init() {
        AppBootstrap.init();
        init(AppBootstrap.appContext);
    }

    public static void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public static boolean parseBoolean(String value, boolean defaultValue) {
        return AppBootstrap.isSwitchOn(value, defaultValue);
    }

    public static boolean isDnsHost(String host) {
        return false;
    }

    public static boolean isIpv6Enabled() {
        return false;
    }

    public static boolean isIpv6Supported() {
        return false;
    }

    public static boolean isLctApi(String apiName) {
        return false;
    }

    public static long getLct(String apiName) {
        return 0L;
    }

    public static boolean isLctValid(String apiName, long lct) {
        return false;
    }

    public static void clearLct(String apiName) {
    }

    public static void recordRedirect(String apiName, boolean fresh, String host, String finalHost, String originalHost) {
    }

    public static void recordSuccess(String apiName, boolean fresh) {
    }

    public static void markHost(boolean degraded, String host) {
    }

    public static void logRequest(String url, boolean ipDegrade, boolean failed, boolean useIp) {
    }

    public static void flushDns() {
    }

    public static void recordRequestInfo(RequestExecutor.RequestInfo info) {
    }

    // a finished request's info goes out in the next request's "nls" header
    public static void reportInfo(RequestExecutor.RequestInfo info) {
        if (info != null) {
            savedInfos.offer(info);
        }
    }

    // a failed or slow request goes out in the next request's "nlf" header
    public static void saveInfo(RequestExecutor.RequestInfo info) {
        if (info != null) {
            failedStats.offer(new RequestExecutor.RequestStat(info));
        }
    }

    public static RequestExecutor.RequestInfo getNlsInfo() {
        return savedInfos.poll();
    }

    public static void recordStat(boolean success, RequestExecutor.RequestStat stat) {
        if (!success && stat != null) {
            failedStats.offer(stat);
        }
    }

    public static RequestExecutor.RequestStat getNlfStat() {
        return failedStats.poll();
    }
}
