/*
 * Runs one typed request end to end: execute checks for request data, then executeWithRetry either
 * takes a value from the shared CacheManager or fetches bytes over HTTP or HTTPS and turns them
 * into a result through parseData and the subclass's parseText. Subclasses supply getRequestUrl
 * and parseText, and they opt into caching by returning a key from getResultCacheKey. Each attempt
 * reports its timing and outcome to StatsReporter. When caching is on, every way out of an attempt
 * that did not use a cached value stores a result or null, which releases threads waiting on the
 * same key.
 */
package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.util.Map;

public abstract class BaseRequest<T, V> extends NetworkRequest {

    protected T requestData;
    protected Context context;

    protected boolean useSecondaryClient = true;
    /**
     * This is the number of attempts, not extra retries. initialize resets it to 1, so only one
     * attempt runs unless a subclass raises it afterwards, and a value below 1 returns null
     * without fetching.
     */
    protected int maxRetries = 1;
    protected String url;
    /**
     * Seconds to sleep after a failed AMapException2 attempt; 1 gives a 1000 ms pause.
     */
    private int retryDelay = 1;
    protected String serverTag;

    public BaseRequest(Context paramContext, T paramT) {
        url = "";
        serverTag = "";
        initialize(paramContext, paramT);
    }

    /**
     * Returns the parsed result, or null for an empty response; any non-AMapException that escapes
     * is printed and rethrown as a generic AMapException.
     */
    private V executeWithRetry()
            throws AMapException {
        try {
            // The default getResultCacheKey returns null, so hasMatchingFilter is false and every
            // cache step below is skipped.
            CacheManager.CacheKey cacheKey = getResultCacheKey();
            boolean flag = CacheManager.getInstance().hasMatchingFilter(cacheKey);

            V v = null;
            boolean local = false;

            int i = 0;
            while (i < maxRetries) {
                long currentTime = System.currentTimeMillis();

                try {
                    // Read on each attempt: 1 selects HTTP in fetchBytes, and any other value
                    // selects HTTPS.
                    int protocol = ServiceSettings.getInstance().getProtocol();
                    RequestTracker.getInstance().init(context);
                    HttpClient httpClient = HttpClient.getInstance();

                    if (flag) {

                        // On a miss for a key that no other thread is fetching, this call marks
                        // the key pending and returns null data, which makes this thread the
                        // fetcher that must store later. If another thread is already fetching, it
                        // blocks until that thread stores.
                        CacheManager.CacheResult cacheResult = CacheManager.getInstance().getCachedResult(cacheKey);

                        if (cacheResult != null && cacheResult.data != null) {
                            local = true;
                            v = (V) cacheResult.data;

                            StatsReporter.recordCacheHit(context, cacheKey.url, cacheResult.fromCache);
                        }
                    }

                    // Also reached with null cached data, for example after a fetching thread
                    // stored null on failure, so this thread fetches for itself.
                    if (v == null) {
                        byte[] responseData = fetchBytes(protocol, httpClient, this);

                        long fetchEndTime = System.currentTimeMillis();
                        v = parseBytes(responseData);
                        StatsReporter.recordRequest(context, getUrlPath(), fetchEndTime - currentTime, true);
                    }

                    // a successful attempt ends the retry loop
                    i = maxRetries;
                }
                catch (AMapException2 aMapException) {
                    long fetchEndTime = System.currentTimeMillis();
                    StatsReporter.recordRequest(context, getUrlPath(), fetchEndTime - currentTime, false);
                    i++;
                    if (i >= maxRetries) {
                        AMapException error;
                        // Connection-type failures, matched by exact message text, collapse into
                        // one combined message; other failures keep their own message, and both
                        // keep the error detail with code 1.
                        if ("http连接失败 - ConnectionException".equals(aMapException.getMessage()) ||
                                "socket 连接异常 - SocketException".equals(aMapException.getMessage()) ||
                                "未知的错误".equals(aMapException.getErrorMessage()) ||
                                "服务器连接失败 - UnknownServiceException".equals(aMapException.getMessage())) {
                            error = new AMapException("http或socket连接失败 - ConnectionException", 1,
                                    aMapException.getErrorDetail());
                        } else {
                            error = new AMapException(aMapException.getErrorMessage(), 1, aMapException.getErrorDetail());
                        }
                        // release threads waiting for this key before giving up
                        if (flag && !local) {
                            CacheManager.getInstance().putResult(cacheKey, null);
                        }
                        throw error;

                    } else {
                        try {
                            // Only AMapException2 failures pause; a plain AMapException retries
                            // immediately.
                            Thread.sleep((long) (retryDelay * 1000));
                        } catch (InterruptedException e) {
                            AMapException error;
                            if ("http连接失败 - ConnectionException".equals(aMapException.getMessage()) ||
                                    "socket 连接异常 - SocketException".equals(aMapException.getMessage()) ||
                                    "服务器连接失败 - UnknownServiceException".equals(aMapException.getMessage())) {
                                error = new AMapException("http或socket连接失败 - ConnectionException", 1,
                                        aMapException.getErrorDetail());
                            } else {
                                error = new AMapException(aMapException.getErrorMessage(), 1, aMapException.getErrorDetail());
                            }
                            if (flag && !local) {
                                CacheManager.getInstance().putResult(cacheKey, v);
                            }
                            throw error;
                        }
                    }
                }
                catch (AMapException aMapException) {
                    long fetchEndTime = System.currentTimeMillis();
                    StatsReporter.recordRequest(context, getUrlPath(), fetchEndTime - currentTime, false);
                    // Errors from parseText count as failed attempts too; before the last attempt
                    // the loop continues and the store after the attempt still runs.
                    i++;
                    if (i >= maxRetries) {
                        if (flag && !local) {
                            CacheManager.getInstance().putResult(cacheKey, null);
                        }
                        throw aMapException;
                    }
                }
                catch (Throwable th) {
                    // Any other failure ends the loop at once, and the outer catch turns it into a
                    // generic AMapException.
                    if (flag && !local) {
                        CacheManager.getInstance().putResult(cacheKey, v);
                    }
                    throw th;
                }

                // store the result (or release waiting threads) after each attempt that did not throw
                if (flag && !local) {
                    // After a failed non-final attempt v is still null, so null is stored, and
                    // waiting threads wake, find no data and fetch for themselves.
                    CacheManager.getInstance().putResult(cacheKey, v);
                }
            }
            return v;
        } catch (AMapException aMapException) {
            throw aMapException;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new AMapException("未知错误");
        }
    }

    private void initialize(Context context, T paramT) {
        this.context = context;
        requestData = paramT;
        maxRetries = 1;
        setSoTimeout(ServiceSettings.getInstance().getSoTimeOut());
        setConnectionTimeout(ServiceSettings.getInstance().getConnectionTimeOut());
    }

    private byte[] fetchBytes(int protocol, HttpClient httpClient, NetworkRequest netRequest) throws AMapException2 {
        HttpResponse httpResponse = null;
        HttpRequest.Scheme scheme;
        if (protocol == 1) {
            scheme = HttpRequest.Scheme.HTTP;
        } else {
            scheme = HttpRequest.Scheme.HTTPS;
        }
        setScheme(scheme);

        if (useSecondaryClient) {
            httpResponse = HttpsClient.request(netRequest);
        } else {
            httpResponse = HttpClient.request(netRequest);
        }

        byte[] response = null;
        if (httpResponse != null) {
            response = httpResponse.data;
            serverTag = httpResponse.gsid;
        }
        return response;
    }

    private V parseBytes(byte[] responseBodyStr) throws AMapException {
        return parseData(responseBodyStr);
    }

    /**
     * Returns the text between the first ".com/" and the first "?", e.g. host.com/v3/place?x=1
     * gives v3/place. With no "?" the text runs to the end; without ".com/" the cut starts at
     * index 4; an index error yields null.
     */
    private String getUrlPath() {
        String requestUrl = getUrl();
        if (requestUrl != null) {
            try {
                int start = requestUrl.indexOf(".com/");
                int end = requestUrl.indexOf("?");
                int trimmedStart;
                if (end == -1) {
                    trimmedStart = start + ".com/".length();
                    return requestUrl.substring(trimmedStart);
                } else {
                    trimmedStart = start + ".com/".length();
                    return requestUrl.substring(trimmedStart, end);
                }
            } catch (Throwable th) {
            }
        }
        return null;
    }

    private String getServerTag() {
        return serverTag;
    }

    /**
     * Decodes as UTF-8 and passes non-empty text to parseText. Null input or a decoding failure is
     * logged and, like an empty body, yields null.
     */
    protected V parseData(byte[] data) throws AMapException {
        String dataStr = null;

        try {
            dataStr =  new String(data, "utf-8");
        } catch (Exception e) {
            DebugLog.logException(e, "ProtocalHandler", "loadData");
        }

        if (dataStr != null && !dataStr.equals("")) {
            DebugLog.log(dataStr);
            return parseText(dataStr);
        }
        return null;
    }

    protected abstract V parseText(String dataStr) throws AMapException;
    protected abstract String getRequestUrl();

    /**
     * Null request data skips all work and returns null; failures are reported with the URL path
     * and server tag, then rethrown.
     */
    public final V execute() throws AMapException {
        if (requestData != null) {
            try {
                return executeWithRetry();
            }
            catch (AMapException aMapException) {
                StatsReporter.recordError(getUrlPath(), getServerTag(), aMapException);
                throw aMapException;
            }
        }
        return null;
    }

    @Override
    public final String getModuleName() {
        return "sea";
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    /**
     * Caching is opt-in: a subclass returns a key whose url contains a filter of a registered
     * MemoryCache.
     */
    protected CacheManager.CacheKey getResultCacheKey(){
        return null;
    }
}
