package com.amap.api.col.device;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class GlobalConfig {
    public static int defaultTimeout = 0;
    public static String serverHost = "";
    public static HashMap<String, String> dnsCache;
    public static HashMap<String, String> ipv6Cache;
    public static HashMap<String, String> hostIpCache;
    public static int mode = 0;
    public static String fixedHost = "";
    public static HashMap<String, String> hostMap;
    public static HashMap<String, String> extraParams;
    public static HashMap<String, String> extraHeaders;
    private static GlobalConfig instance;

    public GlobalConfig() {
        AppBootstrap.initialize();
    }

    protected static boolean shouldFallback(HttpRequest params) throws HttpException {
        checkRequest(params);
        try {
            if(!isIpv6Usable(params)) {
                return true;
            }

            String ipv6URL = params.getIPV6URL();
            if(params.getURL().equals(ipv6URL)) {
                return false;
            }

            if(params.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE) {
                return false;
            }

            return AppBootstrap.fallbackEnabled;
        } catch (Throwable e) {
            return true;
        }
    }

    protected static int computeTimeout(HttpRequest params, long startTime) {
        try {
            checkRequest(params);
            long elapsed = 0L;
            if(startTime != 0L) {
                elapsed = SystemClock.elapsedRealtime() - startTime;
            }

            int timeout = params.getConntectionTimeout();
            if(params.getDegradeAbility() != HttpRequest.DegradeAbility.FIX && params.getDegradeAbility() != HttpRequest.DegradeAbility.SINGLE) {
                if (elapsed < (long)timeout) {
                    long remaining = (long)timeout - elapsed;
                    if (remaining >= 1000L) {
                        return (int)remaining;
                    }
                }
                return Math.min(1000, params.getConntectionTimeout());
            } else {
                return timeout;
            }
        } catch (Throwable e) {
            return 5000;
        }
    }

    public static GlobalConfig getInstance() {
        if(instance == null) {
            instance = new GlobalConfig();
        }
        return instance;
    }

    protected static HttpRequest.DegradeType resolveDegradeType(HttpRequest request, boolean fallback) {
        return request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX ? HttpRequest.DegradeType.FIX_NONDEGRADE : (request.getDegradeAbility() == HttpRequest.DegradeAbility.SINGLE ? HttpRequest.DegradeType.NEVER_GRADE : (fallback ? HttpRequest.DegradeType.FIRST_NONDEGRADE : HttpRequest.DegradeType.NEVER_GRADE));
    }

    public static HttpResponse requestData(HttpRequest request) throws HttpException {
        return requestWithFallback(request, request.isHttps());
    }

    protected static HttpRequest.DegradeType resolveErrorDegradeType(HttpRequest request, boolean byError) {
        return request.getDegradeAbility() == HttpRequest.DegradeAbility.FIX?(byError? HttpRequest.DegradeType.FIX_DEGRADE_BYERROR: HttpRequest.DegradeType.FIX_DEGRADE_ONLY):(byError?HttpRequest.DegradeType.DEGRADE_BYERROR:HttpRequest.DegradeType.DEGRADE_ONLY);
    }

    private static HttpResponse doRequest(HttpRequest request, HttpRequest.DegradeType type, int timeout) throws HttpException {
        try {
            checkRequest(request);
            request.setDegradeType(type);
            request.setReal_max_timeout(timeout);
            return (new HttpEngine()).post(request);
        } catch (HttpException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    protected static boolean isIpv6Usable(HttpRequest request) throws HttpException {
        checkRequest(request);

        try {
            String ipv6URL = request.getIPV6URL();
            if(TextUtils.isEmpty(ipv6URL)) {
                return false;
            } else {
                String host = (new URL(ipv6URL)).getHost();
                String ipDNSName = "";
                if(!TextUtils.isEmpty(request.getIPDNSName())) {
                    ipDNSName = request.getIPDNSName();
                } else {
                    ipDNSName = host;
                }

                return AppBootstrap.isHostAvailable(ipDNSName);
            }
        } catch (Throwable e) {
            return true;
        }
    }

    protected static int getRetryTimeout(HttpRequest request, boolean isRetry) {
        try {
            checkRequest(request);
            int readTimeout = request.getConntectionTimeout();
            int timeoutLimit = AppBootstrap.timeoutLimit;
            if(request.getDegradeAbility() != HttpRequest.DegradeAbility.FIX && request.getDegradeAbility() != HttpRequest.DegradeAbility.SINGLE) {
                if (readTimeout < timeoutLimit) {
                    return readTimeout;
                } else if (isRetry) {
                    return timeoutLimit;
                } else {
                    return readTimeout;
                }
            } else {
                return readTimeout;
            }
        } catch (Throwable e) {
            return 5000;
        }
    }

    @Deprecated
    private static HttpResponse requestWithFallback(HttpRequest request, boolean https) throws HttpException {
        checkRequest(request);
        request.setHttpProtocol(https ? HttpRequest.HttpProtocol.HTTPS : HttpRequest.HttpProtocol.HTTP);
        HttpResponse result = null;
        long beginTime = 0L;
        boolean errorFallback = false;

        if(isIpv6Usable(request)) {
            boolean fallback = shouldFallback(request);

            try {
                beginTime = SystemClock.elapsedRealtime();
                result = doRequest(request, resolveDegradeType(request, fallback), getRetryTimeout(request, fallback));
            } catch (HttpException e) {
                if(e.getErrorCode() == 21 && request.getDegradeAbility() == HttpRequest.DegradeAbility.INTERRUPT_IO) {
                    throw e;
                }

                if(!fallback) {
                    throw e;
                }

                errorFallback = true;
            }
        }

        if(result != null && result.data != null && result.data.length > 0) {
            return result;
        }

        try {
            return doRequest(request, resolveErrorDegradeType(request, errorFallback), computeTimeout(request, beginTime));
        } catch (HttpException e) {
            throw e;
        }
    }

    protected static void checkRequest(HttpRequest request) throws HttpException {
        if (request == null) {
            throw new HttpException("requeust is null");
        } else if (request.getURL() == null || "".equals(request.getURL())) {
            throw new HttpException("request url is empty");
        }
    }
    public  static interface ConnectionProvider {
        URLConnection openConnection();
    }
}
