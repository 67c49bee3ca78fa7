/*
 * Sends HTTP or HTTPS requests through HttpEngine, either for the full HttpResponse or only for
 * the response headers, with at most one second attempt. A single shared NetManager is created
 * lazily by obtainInstance; getInstance2 makes sure it owns a GlobalThreadPool, while
 * getLightInstance does not ask for one. The static request paths run checkRequest and set the
 * protocol first. When isIpv6Usable says yes, they try once with resolveDegradeType and
 * getRetryTimeout, then retry with resolveErrorDegradeType and computeTimeout if that try throws
 * (and shouldFallback allows it) or yields nothing. Each attempt writes its degrade type and
 * timeout onto the caller's request object before it runs.
 */
package com.amap.api.col.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Map;

public final class NetManager extends GlobalConfig {
    private GlobalThreadPool threadPool;
    private Handler handler;

    /**
     * The handler goes to the main looper when the calling thread has no Looper, because the
     * no-argument Handler constructor needs one on the current thread. Any failure here is logged
     * and leaves the fields not yet set as null.
     */
    private NetManager(boolean useThreadPool) {
        try {
            if (useThreadPool) {
                // 线程池配置
                ThreadPoolConfig config = new ThreadPoolConfig.Builder()
                        .setNamePattern("amap-netmanger-threadpool-%d")
                        .build();
                this.threadPool = GlobalThreadPool.create(config);
            }
            if (Looper.myLooper() == null) {
                this.handler = new MainHandler(Looper.getMainLooper());
            } else {
                this.handler = new MainHandler();
            }
        } catch (Throwable e) {
            ErrorLogger2.logException(e, "NetManger", "NetManger1");
            e.printStackTrace();
        }
    }

    /**
     * Single shared instance; it is read and written only inside the class-locked obtainInstance.
     */
    private static NetManager instance2;

    /**
     * Creates the instance on the first call. A later call with withThreadPool set adds a pool to
     * an instance built without one, so calling getLightInstance before getInstance2 still ends
     * with a pooled instance. A call without a pool leaves an existing pool in place.
     */
    private static synchronized NetManager obtainInstance(boolean withThreadPool) {
        try {
            if (instance2 == null) {
                instance2 = new NetManager(withThreadPool);
            } else if (withThreadPool && instance2.threadPool == null) {
                ThreadPoolConfig threadPoolConfig = new ThreadPoolConfig.Builder()
                        .setNamePattern("amap-netmanger-threadpool-%d")
                        .build();
                instance2.threadPool = GlobalThreadPool.create(threadPoolConfig);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return instance2;
    }

    public static NetManager getInstance2() {
        return obtainInstance(true);
    }

    /**
     * Writes the degrade type and timeout onto the request itself, so the second attempt in
     * requestMap overwrites the values of the first. HttpException passes through unchanged and
     * any other Throwable becomes a generic HttpException, so callers see only HttpException.
     */
    private static Map<String, String> doRequestMap(HttpRequest request, HttpRequest.DegradeType degradeType, int timeout) throws HttpException {
        try {
            checkRequest(request);
            request.setDegradeType(degradeType);
            request.setReal_max_timeout(timeout);
            HttpEngine httpEngine = new HttpEngine();
            return httpEngine.getHeaders(request);
        } catch (HttpException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    /**
     * Same steps as doRequestMap, but asks the engine for the full response instead of only the
     * headers.
     */
    private static HttpResponse doRequestResponse(HttpRequest request, HttpRequest.DegradeType degradeType, int timeout) throws HttpException {
        try {
            checkRequest(request);
            request.setDegradeType(degradeType);
            request.setReal_max_timeout(timeout);
            HttpEngine httpEngine = new HttpEngine();
            return httpEngine.get(request);
        } catch (HttpException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    /**
     * Bound either to a given looper or, through the no-argument constructor, to the looper of the
     * thread that builds it.
     */
    static final class MainHandler extends Handler {
        private MainHandler(Looper myLooper) {
            super(myLooper);
        }

        public MainHandler() {
        }

        @Override
        public final void handleMessage(final Message message) {
            try {
                switch (message.what) {
                    default:
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static NetManager getLightInstance() {
        return obtainInstance(false);
    }

    /**
     * The protocol comes from request.isHttps(), so the flag on the request decides between HTTP
     * and HTTPS.
     */
    public static HttpResponse request(HttpRequest request) throws HttpException {
        return doRequest(request, request.isHttps());
    }

    /**
     * @param request 请求
     * @return Map<String,String>
     */
    @Deprecated
    public static Map<String, String> requestMap(HttpRequest request, boolean https) throws HttpException {
        checkRequest(request);
        HttpRequest.HttpProtocol protocol;
        if (https) {
            protocol = HttpRequest.HttpProtocol.HTTPS;
        } else {
            protocol = HttpRequest.HttpProtocol.HTTP;
        }
        request.setHttpProtocol(protocol);

        // When isIpv6Usable is false, only one attempt runs, with resolveErrorDegradeType(request,
        // false) and a timeout from computeTimeout given a zero start time.
        boolean useIpv6 = isIpv6Usable(request);
        if (!useIpv6) {
            try {
                return doRequestMap(request, resolveErrorDegradeType(request, false), computeTimeout(request, 0));
            } catch (HttpException e) {
                throw e;
            }
        }

        Map<String, String> headers = null;
        boolean useIpv4 = false;
        long startTimestamp = 0L;
        // shouldFallback decides whether a failed first attempt may be retried; when it is false,
        // the first exception reaches the caller.
        boolean notMIOpen = shouldFallback(request);
        try {
            startTimestamp = SystemClock.elapsedRealtime();
            HttpRequest.DegradeType degradeType = resolveDegradeType(request, notMIOpen);
            int retryTimeout = getRetryTimeout(request, notMIOpen);
            headers = doRequestMap(request, degradeType, retryTimeout);
        } catch (HttpException e) {
            if (!notMIOpen) {
                throw e;
            }
            useIpv4 = true;
        }
        // A null header map from the first attempt also leads to the second attempt, which then
        // gets useIpv4 false because nothing was thrown.
        if (headers != null) {
            return headers;
        }
        try {
            // computeTimeout receives the start time of the first attempt, taken from the
            // boot-based elapsedRealtime clock.
            return doRequestMap(request, resolveErrorDegradeType(request, useIpv4), computeTimeout(request, startTimestamp));
        } catch (HttpException e) {
            throw e;
        }
    }

    /**
     * @param request 请求
     * @return HttpResponse
     */
    @Deprecated
    private static HttpResponse doRequest(HttpRequest request, boolean https) throws HttpException {
        checkRequest(request);
        HttpRequest.HttpProtocol protocol;
        if (https) {
            protocol = HttpRequest.HttpProtocol.HTTPS;
        } else {
            protocol = HttpRequest.HttpProtocol.HTTP;
        }
        request.setHttpProtocol(protocol);
        boolean useIpv6 = isIpv6Usable(request);
        if (!useIpv6) {
            try {
                return doRequestResponse(request, resolveErrorDegradeType(request, false), computeTimeout(request, 0));
            } catch (HttpException e) {
                throw e;
            }
        }

        HttpResponse response = null;
        boolean useIpv4 = false;
        long startTimestamp = 0L;
        boolean notMIOpen = shouldFallback(request);
        try {
            startTimestamp = SystemClock.elapsedRealtime();
            HttpRequest.DegradeType degradeType = resolveDegradeType(request, notMIOpen);
            int retryTimeout = getRetryTimeout(request, notMIOpen);
            response = doRequestResponse(request, degradeType, retryTimeout);
        } catch (HttpException e) {
            // An HttpException with error code 21 on a request whose degrade ability is
            // INTERRUPT_IO is rethrown at once, before shouldFallback is consulted.
            if (e.getErrorCode() == 21 && request.getDegradeAbility() == HttpRequest.DegradeAbility.INTERRUPT_IO) {
                throw e;
            }
            if (!notMIOpen) {
                throw e;
            }
            useIpv4 = true;
        }

        // A response whose data is null or empty counts as no result. For example, a zero-length
        // body leads to a second attempt, just as a thrown exception would when shouldFallback
        // allows it.
        if (response != null) {
            byte[] responseBody = response.data;
            if (responseBody != null && responseBody.length > 0) {
                return response;
            }
        }

        try {
            return doRequestResponse(request, resolveErrorDegradeType(request, useIpv4), computeTimeout(request, startTimestamp));
        } catch (HttpException e3) {
            throw e3;
        }
    }
}
