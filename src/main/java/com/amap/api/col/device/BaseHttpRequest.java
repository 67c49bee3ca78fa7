/*
 * Sends one HTTP request for a subclass and turns the reply into a typed result. execute checks
 * for request data. It then calls requestWithRetry, which sets the proxy and sends the request.
 * The body goes through decodeBytes to the subclass's parseString, or, when needHeaders is set,
 * the whole HttpResponse goes to parseResponse. Failures are retried up to retryCount times and
 * end as a RequestException, which execute reports through MapUtil and rethrows.
 */
package com.amap.api.col.device;

import android.content.Context;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

public abstract class BaseHttpRequest<T, V> extends NetworkRequest {
    /**
     * Counts total attempts, not extra retries. init resets it to 1, so a subclass must raise it
     * after construction to get any retry.
     */
    protected int retryCount = 1;
    protected boolean needHeaders = false;
    protected Context context;
    protected T requestData;
    protected String url;

    public BaseHttpRequest(Context context, T data) {
        this.init(context, data);
    }

    /**
     * Loops until a parse returns or the attempts run out, looking up the proxy again on each try.
     * With retryCount 3 and two HttpExceptions before success, two one-second waits come before
     * the result is returned.
     */
    private V requestWithRetry() throws RequestException {
        V result = null;
        int attempt = 0;

        while (attempt < this.retryCount) {
            try {
                this.setProxy(ProxyUtil.getProxy(this.context));
                result = this.needHeaders ?
                        this.parseFullResponse(this.makeHttpRequestNeedHeader()) :
                        this.parseBytes(this.makeHttpRequest());
                break;
            } catch (HttpException e) {
                // With attempts left, the code waits a second and loops, but an interrupted wait
                // throws at once. The listed connection messages, and on the last attempt also the
                // listed detail text, collapse into one generic connection error. Any other
                // message keeps its own detail text.
                ++attempt;
                if (attempt < this.retryCount) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException ie) {
                        if (!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                            throw new RequestException(e.getDetailMessage());
                        }

                        throw new RequestException("http或socket连接失败 - ConnectionException");
                    }
                } else if (!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"未知的错误".equals(e.getDetailMessage()) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                    throw new RequestException(e.getDetailMessage());
                } else {
                    throw new RequestException("http或socket连接失败 - ConnectionException");
                }
            } catch (RequestException e) {
                // A RequestException is retried silently and is rethrown with its detail message
                // only when the attempts are used up.
                ++attempt;
                if (attempt >= this.retryCount) {
                    throw new RequestException(e.getDetailMessage());
                }
            } catch (Throwable e) {
                // Any other failure stops the loop at once, with no retry.
                throw new RequestException("未知错误");
            }
        }

        return result;
    }

    private void init(Context context, T data) {
        this.context = context;
        this.requestData = data;
        this.retryCount = 1;
        this.setSoTimeout(30000);
        this.setConnectionTimeout(30000);
    }

    private V parseBytes(byte[] data) throws RequestException {
        return this.decodeBytes(data);
    }

    private V parseFullResponse(HttpResponse response) throws RequestException {
        return this.parseResponse(response);
    }

    /**
     * Returns null without calling parseString when the bytes fail to decode or decode to an empty
     * string. A null array also ends here, because the String constructor throws and the exception
     * is caught.
     */
    protected V decodeBytes(byte[] data) throws RequestException {
        String str = null;

        try {
            str = new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (str != null && !"".equals(str)) {
            ResponseLogger.log(str);
            return this.parseString(str);
        } else {
            return null;
        }
    }

    public final V execute() throws RequestException {
        V result = null;
        // With no request data, nothing is sent and null is returned.
        if (this.requestData != null) {
            try {
                result = this.requestWithRetry();
            } catch (RequestException e) {
                MapUtil.reportException(e);
                throw e;
            }
        }

        return result;
    }

    protected V parseResponse(HttpResponse response) throws RequestException {
        return null;
    }

    protected abstract V parseString(String str) throws RequestException;

    protected abstract String getRequestPath();

    @Override
    public Map<String, String> getRequestHead() {
        // The sdkversion field of platinfo carries the settings' product id. When no settings
        // exist it carries the text null, because String.format prints null values that way.
        CollectorSettings setting = MapUtil.getCollectorSettings();
        String sdkVersion = null;
        if (setting != null) {
            sdkVersion = setting.getProductId();
        }

        Map<String, String> headers = new Hashtable<>(16);
        headers.put("User-Agent", BitmapScale.userAgent);
        headers.put("Accept-Encoding", "gzip");
        String via = String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", sdkVersion, "3dmap");
        headers.put("platinfo", via);
        headers.put("X-INFO", DeviceInfoEncoder.getEncryptedInfo(context));
        headers.put("key", AppInfoUtil.getApiKeyFresh(context));
        headers.put("logversion", "2.1");

        return headers;
    }


}
