/*
 * Performs one HTTP or HTTPS exchange per call: a GET, a header-only GET, a resumable ranged
 * download, or a POST. Each call goes through the same steps. initRequest loads the request
 * settings. openConnection rewrites the URL to a fixed address, a mapped address or a DNS-resolved
 * IP, then builds the connection with TLS, a hostname verifier, headers and a timeout. The caller
 * then connects, writes any body and reads the response through readResponse. The shared
 * RequestTracker in requestInfo times every phase and reports success or failure to AppBootstrap.
 * Exceptions become numeric error codes before they are rethrown or passed to a download callback.
 * The TLS context and socket factory are cached statically behind soft references.
 */
package com.amap.api.col.device;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.lang.ref.SoftReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ConnectTimeoutException;

public final class HttpEngine {
    /**
     * TLS context shared across engines. It is held softly, so the garbage collector may clear it
     * under memory pressure, and openConnection then creates and caches a fresh one.
     */
    private static SoftReference<SSLContext> sslContextCache = null;
    /**
     * Socket factory holder shared across engines, used only when AppBootstrap.SslConfig.enabled
     * is set; it is rebuilt by getSslSocketFactory once the soft reference is cleared.
     */
    private static SoftReference<SslSocketFactoryHolder> sslFactoryCache = null;
    /**
     * Proxy taken from the request; when null, openConnection opens a direct connection.
     */
    private Proxy proxy;
    /**
     * Working URL for the current request. initRequest sets it, appendParams extends it with query
     * parameters in get, getHeaders and download, and openConnection rewrites its host and scheme.
     */
    private String requestUrl;
    /**
     * Original host name when the URL host is an address. It comes from the request in initRequest
     * and is replaced with the real host after openConnection's DNS rewrite. When it is non-empty,
     * setUrl reports the address as the server IP and this name as the host.
     */
    private String ipDnsName;
    private boolean useHttps;
    /**
     * Optional connection supplier from the request; if it is absent or returns null,
     * openConnection falls back to URL.openConnection with or without the proxy.
     */
    private GlobalConfig.ConnectionProvider urlConnectionImpl;
    /**
     * Volatile because cancel may run on another thread while download's read loop polls it; no
     * other method reads it.
     */
    private volatile boolean cancelled = false;
    /**
     * When true, isDegradeEnabled returns true for every host, so every request is reported and
     * gets the sip, nls and nlf headers.
     */
    private boolean binary;
    private SSLContext sslContext;
    private HostVerifierPool hostVerifiers;
    /**
     * Upper bound on the absolute download position; -1 means no limit.
     */
    private long maxDownloadSize = -1L;
    /**
     * Absolute byte position within the downloaded resource. It is seeded by setDownloadOffset,
     * sent as the Range start and passed to each callback chunk, and it keeps growing across
     * reads.
     */
    private long downloadedBytes = 0L;
    /**
     * SDK name parsed from the request. An empty value turns off both the lct header in
     * addRequestHeaders and the sc handling in readResponse.
     */
    private String sdkName = "";
    /**
     * Set by addRequestHeaders when an lct header was sent; readResponse then expects an sc
     * header. initRequest does not reset it, so it stays set for later requests on the same
     * engine.
     */
    private boolean lctApplied = false;
    /**
     * Copied from the request in initRequest; markError uses it to decide whether to call
     * AppBootstrap.markDegrade.
     */
    private boolean ipv6Request = false;
    /**
     * Per-engine request id: a random UUID with dashes removed, which gives 32 lowercase hex
     * characters. It is sent as the csid header and attached to responses and exceptions. It stays
     * null if generation throws.
     */
    private String csid;
    /**
     * Filled only for the "loc" SDK in initRequest: the backup URL's host, or ipDnsName when that
     * is set.
     */
    private String locHost = "";
    /**
     * Filled only for the "loc" SDK in initRequest, from the main URL's host.
     */
    private String locHostB = "";
    /**
     * Host that openConnection replaced with a fixed or mapped address while sending targetHost.
     * readResponse reports it for the "loc" SDK in place of the connection's host.
     */
    private String lastHost = "";
    /**
     * One tracker per engine, reused by every request. Its info record is not recreated, so fields
     * that a request does not overwrite keep values from earlier requests.
     */
    private RequestTracker requestInfo = new RequestTracker();

    /**
     * AppBootstrap.init runs first so that the shared configuration exists before any request; a
     * failure creating csid is logged and does not abort construction.
     */
    HttpEngine() {
        AppBootstrap.init();
        try {
            this.csid = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        } catch (Throwable e) {
            ErrorLogger.log(e, "ht", "ic");
        }
    }

    /**
     * Carries the opened connection from openConnection to readResponse.
     */
    public static final class ConnectionHolder {
        public HttpURLConnection connection;
        public int responseCode;

        public ConnectionHolder(HttpURLConnection conn) {
            this.connection = conn;
            this.responseCode = responseCode;
        }
    }

    /**
     * Timing and outcome record for one request. Times are milliseconds taken from
     * SystemClock.elapsedRealtime, and serverTime and dataSize hold "-" until a response sets
     * them.
     */
    public static final class RequestInfo implements Cloneable {
        public String csid = "";
        public HttpRequest.DegradeType degradeType = HttpRequest.DegradeType.FIRST_NONDEGRADE;
        public String serverIpAddress = "";
        public String path = "";
        public String hostname = "";
        public long totalTime = 0L;
        public long dnsTime = 0L;
        public long connectionTime = 0L;
        public long writeTime = 0L;
        public long readTime = 0L;
        public String serverTime = "-";
        public String dataSize = "-";
        public int errorCode = 0;
        public int errorCodeSub = 0;

        protected final String buildSignature() {
            String result = "";
            if (!TextUtils.isEmpty(this.serverIpAddress)) {
                result = result + this.serverIpAddress + "#";
            } else {
                result = result + "-#";
            }
            if (!TextUtils.isEmpty(this.path)) {
                result = result + this.path + "#";
            } else {
                result = result + "-#";
            }
            result = result + this.degradeType.getCode() + "#";
            result = result + this.connectionTime + "#";
            result = result + this.readTime + "#";
            result = result + this.totalTime;
            String s = Base64Codec.encodeToString(Encryptor.encrypt(result.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
            noOp();
            return s;
        }

        /**
         * Shallow copy through Object.clone. Because the class implements Cloneable, the catch
         * branch cannot be reached, so the null return does not occur in practice.
         */
        protected final RequestInfo copy() {
            try {
                RequestInfo ret = (RequestInfo) super.clone();
                return ret;
            } catch (CloneNotSupportedException e) {
            }
            return null;
        }

        /**
         * Delegates to copy so that clone and copy give the same shallow copy.
         */
        @Override
        protected final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        @Override
        public final String toString() {
            return "RequestInfo{csid='" + this.csid + '\'' + ", degradeType=" + this.degradeType +
                    ", serverIp='" + this.serverIpAddress + '\'' + ", path='" + this.path + '\'' +
                    ", hostname='" + this.hostname + '\'' + ", totalTime=" + this.totalTime +
                    ", DNSTime=" + this.dnsTime + ", connectionTime=" + this.connectionTime +
                    ", writeTime=" + this.writeTime + ", readTime=" + this.readTime +
                    ", serverTime='" + this.serverTime + '\'' + ", datasize='" + this.dataSize +
                    '\'' + ", errorcode=" + this.errorCode + ", errorcodeSub=" + this.errorCodeSub +
                    '}';
        }
    }

    /**
     * Non-static so it can read the engine's ipDnsName and ipv6Request and call isDegradeEnabled.
     * Callers reset connectStart before each phase (DNS, connect, write, read), so every mark
     * method measures only the phase that just ended.
     */
    final class RequestTracker {

        /**
         * Set in openConnection; totalTime is measured from here by markError and
         * finishWithResponse.
         */
        long startTime = 0L;
        /**
         * Start of the phase being timed; it is overwritten before each phase rather than
         * accumulated.
         */
        long connectStart = 0L;
        RequestInfo info;
        /**
         * Summary polled from AppBootstrap and sent as the nlf header; the outcome methods report
         * it back as a success or a failure.
         */
        RequestSummary summary;
        URL url;
        /**
         * Record polled from AppBootstrap and sent as the nls header; markError reports it back.
         */
        RequestInfo lastInfo;
        /**
         * Host stored on the request by an earlier host-degraded attempt; finishWithResponse
         * reports it when this attempt is non-degraded.
         */
        String nonDegradeHost;

        RequestTracker() {
            this.info = new RequestInfo();
        }

        /**
         * Records path and host from the final URL. When ipDnsName is set and the request is
         * host-degraded, the URL host is an address: its brackets are stripped, so "[2001:db8::1]"
         * becomes "2001:db8::1", it is stored as serverIpAddress, and hostname becomes ipDnsName.
         * A host-degraded attempt saves its hostname on the request so that a later non-degraded
         * attempt can read it back.
         */
        public final void setUrl(HttpRequest request, URL u) {
            this.url = u;
            this.info.path = u.getPath();
            this.info.hostname = u.getHost();
            if (!TextUtils.isEmpty(HttpEngine.this.ipDnsName) && request.getDegradeType().isHostDegrade()) {
                this.info.serverIpAddress = this.info.hostname.replace("[", "").replace("]", "");
                this.info.hostname = HttpEngine.this.ipDnsName;
            }
            if (request.getDegradeType().isHostDegrade()) {
                request.setNon_degrade_final_Host(this.info.hostname);
            }
            if (request.getDegradeType().isNonDegrade()) {
                this.nonDegradeHost = request.getNon_degrade_final_Host();
            }
        }

        /**
         * Connect duration, valid only after connectStart was reset just before connect.
         */
        public final void markConnected() {
            this.info.connectionTime = SystemClock.elapsedRealtime() - this.connectStart;
        }

        /**
         * Stores writeTime, despite the name. post and download reset connectStart just before
         * writing the body and call this afterwards.
         */
        public final void markRead() {
            this.info.writeTime = SystemClock.elapsedRealtime() - this.connectStart;
        }

        /**
         * Read duration; callers reset connectStart just before getting the input stream.
         */
        public final void markReadDone() {
            this.info.readTime = SystemClock.elapsedRealtime() - this.connectStart;
        }

        /**
         * Converts bytes to kilobytes with two decimals, so 1536 bytes become "1.50".
         */
        public final void setSize(long size) {
            this.info.dataSize = new DecimalFormat("0.00").format(((float) size) / 1024.0f);
        }

        public final void setErrorSub(int subErrorCode) {
            this.info.errorCodeSub = subErrorCode;
        }

        /**
         * Failure path. It sets total time and error code and marks a fallback host as bad. Only
         * when isDegradeEnabled holds does it report the degrade state, the nls record, the
         * summary and the failed record. reportResult always runs. Every throwable is swallowed,
         * so recording a failure never replaces the exception the caller is about to throw. That
         * includes a NullPointerException when url has not yet been set on this tracker.
         */
        public final void markError(int errorcode) {
            "----errorcode-----".concat(String.valueOf(errorcode));
            noOp();
            try {
                this.info.totalTime = SystemClock.elapsedRealtime() - this.startTime;
                this.info.errorCode = errorcode;
                if (this.info.degradeType.isFallbackHost()) {
                    AppBootstrap.reportHostStatus(false, this.info.hostname);
                }
                boolean needReport = HttpEngine.this.isDegradeEnabled(this.info.hostname);
                if (needReport) {
                    if (HttpEngine.this.ipv6Request && !TextUtils.isEmpty(HttpEngine.this.ipDnsName) && this.info.degradeType.isHostDegrade()) {
                        AppBootstrap.markDegrade();
                    }
                    if (this.info.degradeType.isIpDegrade()) {
                        AppBootstrap.reportHostStatus(this.info.degradeType.isIpDegrade(), this.info.hostname);
                    }
                    AppBootstrap.reportRequest(this.lastInfo);
                    AppBootstrap.reportSummary(false, this.summary);
                    AppBootstrap.saveFailedRequest(this.info);
                }
                AppBootstrap.reportResult(this.url.toString(), this.info.degradeType.isIpDegrade(), true, needReport);
                this.info.toString();
                noOp();
            } catch (Throwable th) {
            }
        }

        /**
         * Runs in the finally of every request method, after success or failure. It saves a copy
         * of info; a request slower than AppBootstrap.slowThreshold gets errorCode 1 on the copy
         * only, and info itself is not changed.
         */
        public final void finish() {
            RequestInfo clone = this.info.copy();
            if (this.info.totalTime > AppBootstrap.slowThreshold) {
                clone.errorCode = 1;
            }
            AppBootstrap.saveRequest(clone);
        }

        /**
         * Success path. It flags the response as degraded for an IP-degraded attempt. A
         * host-degraded attempt that took over 10000 ms reports its host as bad, so 12000 ms does
         * and 9000 ms does not. When reporting is enabled, a success that is still slower than
         * slowThreshold is also saved as a failure copy with errorCode 1. Throwables are swallowed
         * so that a completed response is always returned.
         */
        public final void finishWithResponse(HttpResponse response) {
            try {
                this.info.totalTime = SystemClock.elapsedRealtime() - this.startTime;
                if (response != null) {
                    response.degraded = this.info.degradeType.isIpDegrade();
                }
                if (this.info.degradeType.isHostDegrade() && this.info.totalTime > 10000L) {
                    AppBootstrap.reportHostStatus(false, this.info.hostname);
                }
                if (this.info.degradeType.isNonDegrade()) {
                    AppBootstrap.reportHostStatus(false, this.nonDegradeHost);
                }
                boolean needReport = HttpEngine.this.isDegradeEnabled(this.info.hostname);
                if (needReport) {
                    AppBootstrap.reportRequest(this.info);
                    AppBootstrap.reportSummary(true, this.summary);
                    if (this.info.totalTime > AppBootstrap.slowThreshold) {
                        RequestInfo infoClone = this.info.copy();
                        if (infoClone != null) {
                            infoClone.errorCode = 1;
                            AppBootstrap.saveFailedRequest(infoClone);
                            infoClone.toString();
                            noOp();
                        }
                    }
                }
                AppBootstrap.reportResult(this.url.toString(), this.info.degradeType.isIpDegrade(), false, needReport);
                this.info.toString();
                noOp();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Compact outcome record built from a RequestInfo. The constructor fills it crosswise, and
     * buildSignature depends on that mapping: serverIpAddress takes the host name, hostname the
     * path, serverIp the server IP, path the csid, dnsTime the sub error code and connectionTime
     * the degrade code.
     */
    public static final class RequestSummary implements Cloneable, Comparable {
        public String serverIpAddress;
        public String serverIp;
        public String hostname;
        public String path;
        public int errorCode;
        public int dnsTime;
        public int connectionTime;
        public long totalTime;
        public int sequence;
        /**
         * Starts at 1 and is printed into the signature; copy shares this same counter object with
         * the original.
         */
        public volatile AtomicInteger refCount;

        public RequestSummary(RequestInfo info) {
            this.serverIp = info.serverIpAddress;
            this.serverIpAddress = info.hostname;
            this.hostname = info.path;
            this.errorCode = info.errorCode;
            this.dnsTime = info.errorCodeSub;
            this.connectionTime = info.degradeType.getCode();
            this.path = info.csid;
            this.totalTime = info.totalTime;
            this.refCount = new AtomicInteger(1);
            if (this.errorCode == 10) {
                this.sequence = 0;
            }
        }

        /**
         * Joins errorCode, path, degrade code, count and server IP with '#', then the csid and
         * total time only when errorCode is 1 ("-" otherwise), then the host and the sub code. It
         * encrypts the text with the fixed key and Base64-encodes it, and returns null on any
         * exception. For example, code 6, path "/p", degrade code 2, count 1, no IP, host "h" and
         * sub code 6102 give "6#/p#2#1#-#-#-#h#6102".
         */
        public final String buildSignature() {
            try {
                String result = this.errorCode + "#";
                if (!TextUtils.isEmpty(this.hostname)) {
                    result = result + this.hostname + "#";
                } else {
                    result = result + "-#";
                }
                result = result + this.connectionTime + "#";
                result = result + this.refCount + "#";
                if (!TextUtils.isEmpty(this.serverIp)) {
                    result = result + this.serverIp + "#";
                } else {
                    result = result + "-#";
                }
                if (this.errorCode == 1) {
                    result = result + this.path + "#";
                } else {
                    result = result + "-#";
                }
                if (this.errorCode == 1) {
                    result = result + this.totalTime + "#";
                } else {
                    result = result + "-#";
                }
                result = result + this.serverIpAddress + "#";
                String s = Base64Codec.encodeToString(Encryptor.encrypt((result + this.dnsTime).getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                noOp();
                return s;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Shallow copy: the copy shares the refCount AtomicInteger with the original, so
         * incrementing one changes both.
         */
        public final RequestSummary copy() {
            try {
                RequestSummary ret = (RequestSummary) super.clone();
                return ret;
            } catch (CloneNotSupportedException e) {
            }
            return null;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Orders by ascending sequence; any argument that is not a RequestSummary throws
         * ClassCastException.
         */
        @Override
        public final int compareTo(Object another) {
            return this.sequence - ((RequestSummary) another).sequence;
        }
    }

    /**
     * Only download's read loop checks the flag, between reads; get, getHeaders and post ignore
     * it.
     */
    final void cancel() {
        this.cancelled = true;
    }

    /**
     * Starting position for a resumed download; it becomes the Range start, so 4096 sends
     * "bytes=4096-".
     */
    final void setDownloadOffset(long offset) {
        this.downloadedBytes = offset;
    }

    /**
     * Caps the absolute position, not the bytes of this session; see the check in download's loop.
     */
    final void setMaxDownloadSize(long size) {
        this.maxDownloadSize = size;
    }

    /**
     * Runs initRequest, adds query parameters and checks ResponseCache, then opens, connects and
     * reads, and reports success. A cached hit returns without network work, and the finally still
     * calls finish with no connection to close. Catch order matters because subclasses must
     * precede superclasses: ConnectException before SocketException, and ConnectTimeoutException
     * and SocketTimeoutException before InterruptedIOException before IOException. Otherwise the
     * compiler rejects the handlers as unreachable. Each handler sets the sub code from
     * mapExceptionCode and then the main code; a refused connection, for example, records 6101 and
     * 6.
     */
    final HttpResponse get(HttpRequest request) throws HttpException {
        HttpURLConnection conn = null;
        try {
            initRequest(request);
            String requestUrl = appendParams(this.requestUrl, request.getParams());
            // Stored back so that openConnection and the cache see the URL with its query string.
            this.requestUrl = requestUrl;
            HttpResponse response = ResponseCache.getCachedResponse(requestUrl, this.sdkName);
            if (response != null) {
                return response;
            }
            ConnectionHolder openConnection = openConnection(request, false, true);
            conn = openConnection.connection;
            // Reset just before connect so markConnected measures only the connect.
            this.requestInfo.connectStart = SystemClock.elapsedRealtime();
            conn.connect();
            this.requestInfo.markConnected();
            HttpResponse httpResponse = readResponse(openConnection, request.isIgnoreGZip());
            this.requestInfo.finishWithResponse(httpResponse);
            return httpResponse;
        } catch (ConnectException e) {
            this.requestInfo.setErrorSub(mapExceptionCode(e));
            this.requestInfo.markError(6);
            throw new HttpException("http连接失败 - ConnectionException");
        } catch (SSLException e2) {
            e2.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e2));
            this.requestInfo.markError(4);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e3));
            this.requestInfo.markError(2);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (MalformedURLException e4) {
            this.requestInfo.markError(8);
            throw new HttpException("url异常 - MalformedURLException");
        } catch (UnknownHostException e5) {
            this.requestInfo.markError(9);
            throw new HttpException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            this.requestInfo.setErrorSub(mapExceptionCode(e6));
            this.requestInfo.markError(6);
            throw new HttpException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e7) {
            this.requestInfo.setErrorSub(mapExceptionCode(e7));
            this.requestInfo.markError(2);
            throw new HttpException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e8) {
            this.requestInfo.setErrorSub(7101);
            this.requestInfo.markError(7);
            throw new HttpException("未知的错误");
        } catch (IOException e9) {
            this.requestInfo.markError(7);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (HttpException e10) {
            // An HttpException that reports isLogged, or that carries error code 10, is not
            // recorded again before it is rethrown.
            if (!e10.isLogged() && e10.getErrorCode() != 10) {
                this.requestInfo.markError(e10.getErrorSub());
            }
            throw e10;
        } catch (Throwable e11) {
            e11.printStackTrace();
            this.requestInfo.markError(9);
            throw new HttpException("未知的错误");
        } finally {
            // A disconnect failure is logged, not thrown, so finish still runs and the original
            // exception still propagates.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Throwable th) {
                    ErrorLogger.log(th, "ht", "mgr");
                }
            }
            this.requestInfo.finish();
        }
    }

    /**
     * GET that returns only the headers. canCache is false, so no lct header is added and no cache
     * lookup happens, and the body is never read. A status of 400 or above fails with main code 10
     * and the status as sub code; lower statuses, including redirects, pass.
     */
    final Map<String, String> getHeaders(HttpRequest request) throws HttpException {
        HttpURLConnection conn = null;
        try {
            initRequest(request);
            String requestUrl = appendParams(this.requestUrl, request.getParams());
            this.requestUrl = requestUrl;
            conn = openConnection(request, false, false).connection;
            this.requestInfo.connectStart = SystemClock.elapsedRealtime();
            conn.connect();
            this.requestInfo.markConnected();
            int responseCode = conn.getResponseCode();
            if (responseCode >= 400) {
                this.requestInfo.setErrorSub(responseCode);
                this.requestInfo.markError(10);
                HttpException httpException = new HttpException("http读取header失败");
                httpException.setErrorCode(responseCode);
                httpException.markFinal();
                throw httpException;
            }
            Map<String, String> headers = new HashMap<>();
            // Reads header keys by index until the first null key or 50 entries. Keys are
            // lowercased, so a later header whose key differs only in case overwrites an earlier
            // one.
            for (int i = 0; i < 50; i++) {
                String key = conn.getHeaderFieldKey(i);
                if (key == null) {
                    break;
                }
                headers.put(key.toLowerCase(), conn.getHeaderField(key));
            }
            this.requestInfo.finishWithResponse(null);
            return headers;
        } catch (ConnectException e) {
            this.requestInfo.setErrorSub(mapExceptionCode(e));
            this.requestInfo.markError(6);
            throw new HttpException("http连接失败 - ConnectionException");
        } catch (SSLException e2) {
            e2.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e2));
            this.requestInfo.markError(4);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e3));
            this.requestInfo.markError(2);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (MalformedURLException e4) {
            this.requestInfo.markError(8);
            throw new HttpException("url异常 - MalformedURLException");
        } catch (UnknownHostException e5) {
            this.requestInfo.markError(9);
            throw new HttpException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            this.requestInfo.setErrorSub(mapExceptionCode(e6));
            this.requestInfo.markError(6);
            throw new HttpException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e7) {
            this.requestInfo.setErrorSub(mapExceptionCode(e7));
            this.requestInfo.markError(2);
            throw new HttpException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e8) {
            this.requestInfo.setErrorSub(7101);
            this.requestInfo.markError(7);
            throw new HttpException("未知的错误");
        } catch (IOException e9) {
            this.requestInfo.markError(7);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (HttpException e10) {
            // Unlike get and post, this path records the exception's own error code for every
            // unlogged HttpException, including code 10.
            if (!e10.isLogged()) {
                this.requestInfo.markError(e10.getErrorCode());
            }
            throw e10;
        } catch (Throwable e11) {
            this.requestInfo.markError(9);
            e11.printStackTrace();
            throw new HttpException("未知的错误");
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Throwable th) {
                    ErrorLogger.log(th, "hth", "mgr");
                }
            }
            this.requestInfo.finish();
        }
    }

    /**
     * Streams a ranged download to the callback in chunks of at most 1024 bytes. Every result goes
     * to the callback and nothing is thrown. A null callback makes the call do nothing, without
     * even calling finish. A non-empty request body turns the request into a POST that writes the
     * body after connecting.
     */
    final void download(HttpRequest request, DownloadTask.DownloadCallback callback) {
        if (callback != null) {
            InputStream inputStream = null;
            HttpURLConnection conn = null;
            DataOutputStream dataOutputStream = null;
            try {
                initRequest(request);
                String requestUrl = appendParams(this.requestUrl, request.getParams());
                this.requestUrl = requestUrl;
                byte[] body = request.getEntityBytes();
                boolean closeOutStream = false;
                if (body != null && body.length > 0) {
                    closeOutStream = true;
                }
                ConnectionHolder openConnection = openConnection(request, closeOutStream, false);
                conn = openConnection.connection;
                // Asks for the resource from downloadedBytes onward, so offset 0 requests the
                // whole resource as "bytes=0-".
                conn.setRequestProperty("RANGE", "bytes=" + this.downloadedBytes + "-");
                this.requestInfo.connectStart = SystemClock.elapsedRealtime();
                conn.connect();
                this.requestInfo.markConnected();
                if (closeOutStream) {
                    this.requestInfo.connectStart = SystemClock.elapsedRealtime();
                    OutputStream out = conn.getOutputStream();
                    dataOutputStream = new DataOutputStream(out);
                    dataOutputStream.write(body);
                    dataOutputStream.close();
                    out.close();
                    this.requestInfo.markRead();
                }
                // Read before the status so that the failure exception below can carry it.
                String gsid = getGsid(conn);
                int responseCode = conn.getResponseCode();
                // Accepts 206 partial content as well as a plain 200; any other status goes to the
                // failure branch below.
                if (responseCode == 200 || responseCode == 206) {
                    this.requestInfo.connectStart = SystemClock.elapsedRealtime();
                    inputStream = conn.getInputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    int totalBytes = 0;
                    while (true) {
                        // Interruption and cancel are checked before each read, so a stop takes
                        // effect after at most one more blocking read.
                        if (Thread.currentThread().isInterrupted() || this.cancelled) {
                            break;
                        }
                        len = inputStream.read(buffer, 0, 1024);
                        if (len <= 0) {
                            break;
                        } else if (this.maxDownloadSize != -1L && this.downloadedBytes >= this.maxDownloadSize) {
                            break;
                        } else {
                            // A full chunk hands over the shared buffer itself, which the next
                            // read overwrites; a short final chunk is copied into an array of
                            // exact length.
                            if (len == 1024) {
                                callback.onDownload(buffer, this.downloadedBytes);
                            } else {
                                byte[] copyBytes = new byte[len];
                                System.arraycopy(buffer, 0, copyBytes, 0, len);
                                callback.onDownload(copyBytes, this.downloadedBytes);
                            }
                            this.downloadedBytes += (long) len;
                            totalBytes += len;
                        }
                    }
                    // Records only the bytes of this session, not the starting offset.
                    this.requestInfo.setSize((long) totalBytes);
                    this.requestInfo.markReadDone();
                    // A stop by cancel or interrupt calls onStop; reaching end of stream or the
                    // size limit calls onFinish.
                    if (this.cancelled || Thread.currentThread().isInterrupted()) {
                        callback.onStop();
                    } else {
                        callback.onFinish();
                    }
                    this.requestInfo.finishWithResponse(null);
                    return;
                }
                // Any status other than 200 or 206 records code 10 with the status as sub code and
                // passes an exception holding the server's message, gsid and csid.
                this.requestInfo.setErrorSub(responseCode);
                this.requestInfo.markError(10);
                callback.onException(new HttpException("网络异常原因：" + conn.getResponseMessage() + " 网络异常状态码：" + responseCode, gsid, this.csid));
            } catch (ConnectException e3) {
                this.requestInfo.setErrorSub(mapExceptionCode(e3));
                this.requestInfo.markError(6);
                callback.onException(e3);
            } catch (SSLException e5) {
                e5.printStackTrace();
                this.requestInfo.setErrorSub(mapExceptionCode(e5));
                this.requestInfo.markError(4);
                callback.onException(e5);
            } catch (ConnectTimeoutException e7) {
                e7.printStackTrace();
                this.requestInfo.setErrorSub(mapExceptionCode(e7));
                this.requestInfo.markError(2);
                callback.onException(e7);
            } catch (MalformedURLException e9) {
                this.requestInfo.markError(8);
                callback.onException(e9);
            } catch (UnknownHostException e11) {
                this.requestInfo.markError(5);
                callback.onException(e11);
            } catch (SocketException e13) {
                this.requestInfo.setErrorSub(mapExceptionCode(e13));
                this.requestInfo.markError(6);
                callback.onException(e13);
            } catch (SocketTimeoutException e15) {
                this.requestInfo.setErrorSub(mapExceptionCode(e15));
                this.requestInfo.markError(2);
                callback.onException(e15);
            } catch (InterruptedIOException e17) {
                this.requestInfo.setErrorSub(7101);
                this.requestInfo.markError(7);
                callback.onException(e17);
            } catch (IOException e19) {
                this.requestInfo.markError(7);
                callback.onException(e19);
            } catch (HttpException e20) {
                this.requestInfo.markError(e20.getErrorCode());
                callback.onException(e20);
            } catch (Throwable e21) {
                this.requestInfo.markError(9);
                callback.onException(e21);
            } finally {
                // Each resource is closed separately with its own guard, so one failing close does
                // not leave the others open, and finish always runs.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        ErrorLogger.log(e, "ht", "mdr");
                    } catch (Throwable th) {
                        ErrorLogger.log(th, "ht", "mdr");
                    }
                }
                if (conn != null) {
                    try {
                        conn.disconnect();
                    } catch (Throwable th2) {
                        ErrorLogger.log(th2, "ht", "mdr");
                    }
                }
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (Throwable th3) {
                        ErrorLogger.log(th3, "ht", "mdr");
                    }
                }
                this.requestInfo.finish();
            }
        }
    }

    /**
     * Unlike get, no query parameters are added to the URL; the cache lookup and the connection
     * use the resolved URL as it is.
     */
    final HttpResponse post(HttpRequest request) throws HttpException {
        DataOutputStream dataOutputStream = null;
        HttpURLConnection conn = null;
        try {
            initRequest(request);
            HttpResponse response = ResponseCache.getCachedResponse(this.requestUrl, this.sdkName);
            if (response != null) {
                return response;
            }
            ConnectionHolder openConnection = openConnection(request, true, true);
            conn = openConnection.connection;
            this.requestInfo.connectStart = SystemClock.elapsedRealtime();
            conn.connect();
            this.requestInfo.markConnected();
            // The body is written after connect. When the request carries no entity bytes, its
            // parameters plus GlobalConfig.extraParams are form-encoded into the body. putAll adds
            // the extra parameters into the request's own map. For example, {a=1, b="x y"} becomes
            // "a=1&b=x+y", in the map's iteration order.
            byte[] body = request.getEntityBytes();
            if (body == null || body.length == 0) {
                Map<String, String> pMap = request.getParams();
                Map<String, String> extra = GlobalConfig.extraParams;
                if (extra != null) {
                    if (pMap != null) {
                        pMap.putAll(extra);
                    } else {
                        pMap = extra;
                    }
                }
                String content = encodeParams(pMap);
                if (!TextUtils.isEmpty(content)) {
                    body = CryptoUtil.toBytes(content);
                }
            }
            // Writes only a non-empty body. On a write failure the streams are closed and the
            // write time recorded before the throwable is rethrown to the typed handlers below.
            if (body != null && body.length > 0) {
                OutputStream out = null;
                try {
                    this.requestInfo.connectStart = SystemClock.elapsedRealtime();
                    out = conn.getOutputStream();
                    dataOutputStream = new DataOutputStream(out);
                    dataOutputStream.write(body);
                } catch (Throwable e) {
                    if (dataOutputStream != null) {
                        dataOutputStream.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                    this.requestInfo.markRead();
                    throw e;
                }
                dataOutputStream.close();
                if (out != null) {
                    out.close();
                }
                this.requestInfo.markRead();
            }
            HttpResponse httpResponse = readResponse(openConnection, request.isIgnoreGZip());
            this.requestInfo.finishWithResponse(httpResponse);
            return httpResponse;
        } catch (SSLException e) {
            e.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e));
            this.requestInfo.markError(4);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (ConnectException e2) {
            e2.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e2));
            this.requestInfo.markError(6);
            throw new HttpException("http连接失败 - ConnectionException");
        } catch (ConnectTimeoutException e3) {
            e3.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e3));
            this.requestInfo.markError(2);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (MalformedURLException e8) {
            e8.printStackTrace();
            this.requestInfo.markError(8);
            throw new HttpException("url异常 - MalformedURLException");
        } catch (UnknownHostException e7) {
            e7.printStackTrace();
            this.requestInfo.markError(5);
            throw new HttpException("未知主机 - UnKnowHostException");
        } catch (SocketException e6) {
            e6.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e6));
            this.requestInfo.markError(6);
            throw new HttpException("socket 连接异常 - SocketException");
        } catch (SocketTimeoutException e5) {
            e5.printStackTrace();
            this.requestInfo.setErrorSub(mapExceptionCode(e5));
            this.requestInfo.markError(2);
            throw new HttpException("socket 连接超时 - SocketTimeoutException");
        } catch (InterruptedIOException e4) {
            this.requestInfo.setErrorSub(7101);
            this.requestInfo.markError(7);
            throw new HttpException("未知的错误");
        } catch (IOException e9) {
            e9.printStackTrace();
            this.requestInfo.markError(7);
            throw new HttpException("IO 操作异常 - IOException");
        } catch (HttpException e11) {
            // Same rule as in get: a logged exception or code 10 is not recorded twice. Every
            // HttpException is also sent to ErrorLogger before rethrowing.
            if (!e11.isLogged() && e11.getErrorCode() != 10) {
                this.requestInfo.markError(e11.getErrorCode());
            }
            ErrorLogger.log(e11, "ht", "mPt");
            throw e11;
        } catch (Throwable e10) {
            ErrorLogger.log(e10, "ht", "mPt");
            this.requestInfo.markError(9);
            throw new HttpException("未知的错误");
        } finally {
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Throwable e13) {
                    ErrorLogger.log(e13, "ht", "mPt");
                }
            }
            this.requestInfo.finish();
        }
    }

    /**
     * The first matching check wins, so ConnectException gets 6101 before its superclass
     * SocketException can give 6102. Unlisted types return 0.
     */
    private static int mapExceptionCode(Exception e) {
        if (e instanceof SSLHandshakeException) {
            return 4101;
        }
        if (e instanceof SSLKeyException) {
            return 4102;
        }
        if (e instanceof SSLProtocolException) {
            return 4103;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return 4104;
        }
        if (e instanceof ConnectException) {
            return 6101;
        }
        if (e instanceof SocketException) {
            return 6102;
        }
        if (e instanceof ConnectTimeoutException) {
            return 2101;
        }
        if (e instanceof SocketTimeoutException) {
            return 2102;
        }
        return 0;
    }

    /**
     * Fills the tracker's csid, degrade type and start time. It then applies GlobalConfig's host
     * override or the DNS-to-IP rewrite, upgrades the scheme when HTTPS is enabled, and opens the
     * connection. For HTTPS it installs the TLS factory and hostname verifier; it then adds
     * headers and sets the timeouts and the method. The caller must still call connect.
     */
    private ConnectionHolder openConnection(HttpRequest request, boolean closeOutStream, boolean canCache) throws IOException, HttpException {
        RequestTracker requestInfo = this.requestInfo;
        HttpRequest.DegradeType degradeType = request.getDegradeType();
        requestInfo.info.csid = this.csid;
        requestInfo.info.degradeType = degradeType;
        requestInfo.startTime = SystemClock.elapsedRealtime();
        // The request's own header map, which receives targetHost or host below; when the request
        // has none, a fresh map is used.
        Map<String, String> head = request.getRequestHead();
        if (head == null) {
            head = new HashMap<>();
        }
        // Verifier keyed by ipDnsName from the pool that initRequest just created; an empty name
        // gives the pool's default verifier.
        IpHostnameVerifier hostnameVerifier = this.hostVerifiers.getVerifier(this.ipDnsName);
        // Mode 1 always uses GlobalConfig.fixedHost, mode 2 looks the current host up in
        // GlobalConfig.hostMap, and any other value applies no override.
        int act = GlobalConfig.mode;
        String ipAddress;
        // mode 1 and the default mode send the original host as "targetHost"; mode 2 does not
        boolean useTargetHost;
        String url = this.requestUrl;
        Uri uri = Uri.parse(url);
        String dns = uri.getHost();
        if (act == 1) {
            ipAddress = GlobalConfig.fixedHost;
            useTargetHost = true;
        } else if (act == 2) {
            HashMap<String, String> hostMap = GlobalConfig.hostMap;
            if (hostMap != null) {
                ipAddress = hostMap.get(dns);
            } else {
                ipAddress = "";
            }
            useTargetHost = false;
        } else {
            ipAddress = "";
            useTargetHost = true;
        }
        if (!TextUtils.isEmpty(ipAddress)) {
            request.setHostToIP(false);
            Uri uri2 = uri.buildUpon().encodedAuthority(ipAddress).build();
            url = uri2.toString();
            if (useTargetHost) {
                head.put("targetHost", dns);
                this.lastHost = dns;
            }
            // For HTTPS the verifier will then require the connection's host to equal the override
            // without its port.
            if (useTargetHost && this.useHttps) {
                hostnameVerifier.setHostName(ipAddress);
            }
        }
        this.requestUrl = url;
        URL innerUrl = new URL(this.requestUrl);
        // setUrl reads the URL after the override so that path, host and server IP are recorded
        // from what is actually requested.
        this.requestInfo.setUrl(request, innerUrl);
        // The DNS-to-IP rewrite runs only for hosts containing "rest" or "apilocate" that still
        // allow host-to-IP. It also needs reporting enabled, plus either a host-degrade with
        // AppBootstrap.httpDnsEnabled or an IP-degrade for a host AppBootstrap allows.
        if (containsRestOrApilocate(innerUrl.getHost()) && request.isHostToIP()) {
            HttpRequest.DegradeType dtype = request.getDegradeType();
            String name = this.requestInfo.info.hostname;
            boolean allowed = isDegradeEnabled(name) && ((dtype.isHostDegrade() && AppBootstrap.httpDnsEnabled) || (dtype.isIpDegrade() && AppBootstrap.isAllowedHost(name)));
            if (allowed) {
                try {
                    // Reset before resolution so that dnsTime measures only the lookup.
                    this.requestInfo.connectStart = SystemClock.elapsedRealtime();
                    InetAddress[] ads = InetAddress.getAllByName(this.requestInfo.info.hostname);
                    String finalIp = "";
                    if ((ads != null) && (ads.length > 0) && (ads[0] != null)) {
                        boolean canUseIpv6;
                        if (AppBootstrap.isIpv6Supported() && AppBootstrap.isIpv6Network()) {
                            canUseIpv6 = true;
                        } else {
                            canUseIpv6 = false;
                        }
                        "---canUseIpv6---".concat(String.valueOf(canUseIpv6));
                        if (canUseIpv6) {
                            for (int i = 0; i < ads.length; i++) {
                                if (ads[i] instanceof Inet6Address) {
                                    finalIp = "[" + ads[i].getHostAddress() + "]";
                                    break;
                                }
                            }
                        } else {
                            for (int i2 = 0; i2 < ads.length; i2++) {
                                if (ads[i2] instanceof Inet4Address) {
                                    finalIp = ads[i2].getHostAddress();
                                    break;
                                }
                            }
                        }
                        if (TextUtils.isEmpty(finalIp)) {
                            InetAddress add = ads[0];
                            finalIp = add.getHostAddress();
                            if (add instanceof Inet6Address) {
                                finalIp = "[" + finalIp + "]";
                            }
                        }
                    }
                    "---onDNSEnd---ip=".concat(String.valueOf(finalIp));
                    // Stored without brackets; an empty result leaves the URL untouched below.
                    this.requestInfo.info.serverIpAddress = finalIp.replace("[", "").replace("]", "");
                    this.requestInfo.info.dnsTime = SystemClock.elapsedRealtime() - this.requestInfo.connectStart;
                    // The authority is replaced by the IP and the original host is kept in
                    // ipDnsName and sent as the host header. For HTTPS the verifier checks the
                    // certificate against that name instead of the IP. Any failure in this block
                    // is swallowed and the request proceeds with the host-name URL.
                    if (!TextUtils.isEmpty(finalIp)) {
                        Uri nurl = Uri.parse(this.requestUrl);
                        String nhost = nurl.getHost();
                        Uri nurl2 = nurl.buildUpon().encodedAuthority(finalIp).build();
                        this.ipDnsName = nhost;
                        head.put("host", nhost);
                        if (this.useHttps) {
                            hostnameVerifier.setHost(nhost);
                        }
                        this.requestUrl = nurl2.toString();
                    }
                } catch (Throwable th) {
                }
            }
        }
        // Runs after both rewrites so that override and IP URLs are also upgraded.
        if (this.useHttps) {
            this.requestUrl = HttpsDecisionUtil.upgradeToHttps(this.requestUrl);
        }
        Objects.toString(request.getDegradeType());
        innerUrl = new URL(this.requestUrl);
        URLConnection url2 = null;
        if (this.urlConnectionImpl != null) {
            url2 = this.urlConnectionImpl.openConnection();
        }
        if (url2 == null) {
            if (this.proxy != null) {
                url2 = innerUrl.openConnection(this.proxy);
            } else {
                url2 = innerUrl.openConnection();
            }
        }
        HttpURLConnection httpuc;
        if (this.useHttps) {
            SSLContext sslContext;
            try {
                // Reuses the soft-cached context and recreates it when it is missing or cleared.
                // If caching fails, the next block creates an uncached one. init with three nulls
                // selects the platform's default key managers, trust managers and random source.
                if (sslContextCache == null || sslContextCache.get() == null) {
                    sslContextCache = new SoftReference<>(SSLContext.getInstance("TLS"));
                }
                if (sslContextCache != null) {
                    sslContext = sslContextCache.get();
                } else {
                    sslContext = null;
                }
            } catch (Throwable e) {
                sslContext = null;
            }
            try {
                if (sslContext == null) {
                    sslContext = SSLContext.getInstance("TLS");
                }
                sslContext.init(null, null, null);
                this.sslContext = sslContext;
            } catch (Throwable e) {
                ErrorLogger.log(e, "ht", "ne");
            }
            HttpsURLConnection httpsConn = (HttpsURLConnection) url2;
            httpuc = httpsConn;
            // With SslConfig enabled the custom holder is used and initialised after installation;
            // if it cannot be built, the context's default socket factory is used, as it is when
            // SslConfig is off.
            if (AppBootstrap.SslConfig.enabled) {
                SslSocketFactoryHolder factory = getSslSocketFactory();
                if (factory != null) {
                    httpsConn.setSSLSocketFactory(factory);
                    factory.init();
                }
                else {
                    httpsConn.setSSLSocketFactory(this.sslContext.getSocketFactory());
                }
            }
            else {
                httpsConn.setSSLSocketFactory(this.sslContext.getSocketFactory());
            }
            httpsConn.setHostnameVerifier(hostnameVerifier);
        }
        else {
            httpuc = (HttpURLConnection) url2;
        }
        // Asks the server to close the connection after the response on API levels above 13.
        if (Build.VERSION.SDK != null && Build.VERSION.SDK_INT > 13) {
            httpuc.setRequestProperty("Connection", "close");
        }
        // One budget covers connect and read separately, reduced by the DNS time: a maximum of
        // 15000 with 200 ms of DNS gives 14800 ms for each. If DNS took longer than the maximum,
        // the value is negative and setConnectTimeout throws IllegalArgumentException.
        int timeout = (int) (request.getReal_max_timeout() - this.requestInfo.info.dnsTime);
        addRequestHeaders(head, httpuc, canCache);
        httpuc.setConnectTimeout(timeout);
        httpuc.setReadTimeout(timeout);
        // A body-carrying call uses POST with caching off and output on; otherwise the method is
        // GET.
        if (closeOutStream) {
            httpuc.setRequestMethod("POST");
            httpuc.setUseCaches(false);
            httpuc.setDoInput(true);
            httpuc.setDoOutput(true);
        } else {
            httpuc.setRequestMethod("GET");
            httpuc.setDoInput(true);
        }
        return new ConnectionHolder(httpuc);
    }

    /**
     * Flushes pending reports, reads headers and status, and handles the sc and lct headers. Any
     * status but 200 becomes an HttpException with code 10. Otherwise it reads the whole body into
     * memory, unwrapping gzip when detected, caches the response and records its size.
     */
    private HttpResponse readResponse(ConnectionHolder conn, boolean isGZIP) throws HttpException, IOException {
        InputStream inputStream = null;
        PushbackInputStream pis = null;
        FilterInputStream cis = null;
        ByteArrayOutputStream baos = null;
        String gsid = "";
        try {
            ResponseCache.flushReports();
            HttpURLConnection connection = conn.connection;
            Map<String, List<String>> headers = connection.getHeaderFields();
            int responseCode = connection.getResponseCode();
            boolean scfield = false;
            if (headers != null) {
                List<String> vals = headers.get("gsid");
                if (vals != null && vals.size() > 0) {
                    gsid = vals.get(0);
                }
                // Kept as serverTime even when the sc header later proves invalid.
                this.requestInfo.info.serverTime = getScValue(headers);
                try {
                    // Handled only when an SDK name is present. Flag 1 means lct was sent and sc
                    // came back, so sc is parsed without an lct check. Flag 0 means lct was sent
                    // but no sc came back, which is recorded as a skip. Flag 2 means no lct was
                    // sent, so sc is parsed and also needs a valid lct header.
                    if (!TextUtils.isEmpty(this.sdkName)) {
                        int flag;
                        if (this.lctApplied) {
                            if (headers.containsKey("sc")) {
                                scfield = parseScHeader(headers, false);
                                flag = 1;
                            } else {
                                AppBootstrap.recordLctSkip(this.sdkName);
                                scfield = false;
                                flag = 0;
                            }
                        } else {
                            scfield = parseScHeader(headers, true);
                            flag = 2;
                        }
                        // A valid sc reports per SDK: "loc" passes the remembered override host,
                        // or the connection's host, together with ipDnsName, and others report
                        // only whether lct was absent. An invalid sc after lct was sent reports a
                        // false status.
                        if (scfield) {
                            try {
                                if (this.sdkName.equals("loc")) {
                                    String loc = this.lastHost;
                                    if (TextUtils.isEmpty(loc)) {
                                        loc = connection.getURL().getHost();
                                    }
                                    AppBootstrap.reportLocation(this.sdkName, flag == 2, loc, loc, this.ipDnsName);
                                } else {
                                    AppBootstrap.reportDegrade(this.sdkName, flag == 2);
                                }
                            } catch (Throwable th) {
                            }
                        } else if (flag == 1) {
                            try {
                                ResponseCache.reportStatus(false, this.sdkName);
                            } catch (Throwable th) {
                            }
                        }
                    }
                } catch (Throwable th) {
                    scfield = false;
                }
            }
            // Only 200 counts as success; 204, 206 and every other status raise an exception that
            // carries the message and headers, with the status recorded as sub code.
            if (responseCode != 200) {
                HttpException httpException = new HttpException("网络异常原因：" + connection.getResponseMessage() + " 网络异常状态码：" + responseCode + "  " + gsid + " " + this.csid, gsid, this.csid);
                httpException.setResponseMessage(connection.getResponseMessage());
                httpException.setHeaders(headers);
                this.requestInfo.setErrorSub(responseCode);
                this.requestInfo.markError(10);
                httpException.markFinal();
                throw httpException;
            }
            baos = new ByteArrayOutputStream();
            this.requestInfo.connectStart = SystemClock.elapsedRealtime();
            inputStream = connection.getInputStream();
            // Peeks at two bytes and pushes them back so that the body stream starts intact. A
            // one-byte or empty body leaves the array's unread slots at zero, so it is treated as
            // plain.
            pis = new PushbackInputStream(inputStream, 2);
            byte[] header = new byte[2];
            int headerLen = pis.read(header);
            if (headerLen > 0) {
                pis.unread(header, 0, headerLen);
            }
            // gzip magic bytes 0x1f 0x8b
            if (header[0] == (byte) 31 && header[1] == (byte) -117 && !isGZIP) {
                cis = new GZIPInputStream(pis);
            } else {
                cis = pis;
            }
            byte[] buffer = new byte[1024];
            while (true) {
                int len = cis.read(buffer);
                if (len == -1) {
                    break;
                }
                baos.write(buffer, 0, len);
            }
            this.requestInfo.markReadDone();
            ErrorLogger2.uploadPending();
            HttpResponse response = new HttpResponse();
            response.data = baos.toByteArray();
            response.headers = headers;
            response.csid = this.csid;
            response.gsid = gsid;
            response.sc = scfield;
            // The response is cached under the connection's final URL before its size is recorded.
            ResponseCache.cacheFromResponse(connection.getURL(), response);
            this.requestInfo.setSize((long) response.data.length);
            return response;
        } catch (ConnectTimeoutException e) {
            throw e;
        } catch (SocketTimeoutException e2) {
            throw e2;
        } catch (IOException e3) {
            if (e3 instanceof InterruptedIOException) {
                HttpException httpException2 = new HttpException("IO 操作异常 - IOException", gsid, this.csid);
                if (!TextUtils.isEmpty(e3.getMessage()) && e3.getMessage().equals("thread interrupted")) {
                    httpException2.markThreadInterrupted();
                }
                throw httpException2;
            }
            throw e3;
        } finally {
            // Each stream is closed on its own guard so that one failing close does not skip the
            // rest.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable th5) {
                    ErrorLogger.log(th5, "ht", "par");
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th6) {
                    ErrorLogger.log(th6, "ht", "par");
                }
            }
            if (pis != null) {
                try {
                    pis.close();
                } catch (Throwable th7) {
                    ErrorLogger.log(th7, "ht", "par");
                }
            }
            if (cis != null) {
                try {
                    cis.close();
                } catch (Throwable th8) {
                    ErrorLogger.log(th8, "ht", "par");
                }
            }
        }
    }

    /**
     * First value of the gsid header, or "" for a null connection, missing header or any
     * throwable.
     */
    private static String getGsid(HttpURLConnection connection) {
        if (connection == null) {
            return "";
        }
        try {
            Map<String, List<String>> headers = connection.getHeaderFields();
            if (headers == null) {
                return "";
            }
            List<String> vals = headers.get("gsid");
            if (vals == null || vals.size() <= 0) {
                return "";
            }
            return vals.get(0);
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Adds request parameters plus GlobalConfig.extraParams to the URL's query; putAll adds the
     * extra parameters into the request's own map. An empty URL, or a null or empty parameter set,
     * returns the URL unchanged.
     */
    private static String appendParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Map<String, String> temp = params;
        Map<String, String> extra = GlobalConfig.extraParams;
        if (extra != null) {
            if (temp != null) {
                temp.putAll(extra);
            } else {
                temp = extra;
            }
        }
        if (temp != null && temp.size() > 0) {
            int idx = url.indexOf("?");
            if (idx >= 0) {
                // drop parameters the url already carries
                Map<String, String> nparams = new HashMap<>();
                String paramPortion = url.substring(idx);
                for (Map.Entry<String, String> entry : temp.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (val == null) {
                        val = "";
                    }
                    if (!paramPortion.matches(".*[\\?\\&]" + URLEncoder.encode(key) + "=.*")) {
                        nparams.put(key, val);
                    }
                }
                temp = nparams;
            }
            // Every parameter was already present, so the URL is returned unchanged.
            if (temp.size() == 0) {
                return url;
            }
            String paramStr = encodeParams(temp);
            StringBuffer sb = new StringBuffer();
            sb.append(url);
            if (idx >= 0) {
                if (!url.endsWith("?") && !url.endsWith("&")) {
                    sb.append("&");
                }
            } else {
                sb.append("?");
            }
            if (paramStr != null) {
                sb.append(paramStr);
            }
            url = sb.toString();
        }
        return url;
    }

    /**
     * Builds key=value pairs joined by "&", URL-encoding both sides and treating a null value as
     * empty. For example, {k="a b", v=null} becomes "k=a+b&v=". A null map returns null and an
     * empty map returns "".
     */
    static String encodeParams(Map<String, String> params) {
        if (params != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                if (val == null) {
                    val = "";
                }
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(key));
                sb.append("=");
                sb.append(URLEncoder.encode(val));
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Resets the verifier pool and reloads proxy, connection supplier, binary flag, SDK name,
     * HTTPS choice and ipDnsName from the request. A host-degraded attempt starts from the backup
     * URL and others from the main URL, after ResponseCache.resolveUrl maps it for the SDK. For
     * "loc", the hosts of malformed URLs are ignored.
     */
    private void initRequest(HttpRequest request) throws HttpException {
        this.hostVerifiers = new HostVerifierPool();
        this.ipv6Request = request.isIPV6Request();
        this.proxy = request.getProxy();
        this.urlConnectionImpl = request.getUrlConnectionImpl();
        this.binary = request.isBinary();
        this.sdkName = request.parseSdkNameFromRequest();
        this.useHttps = HttpsDecisionUtil.getInstance().isHttpsEnabled(request.isHttps());
        this.requestUrl = request.getDegradeType().isHostDegrade() ? request.getBackupUrl() : request.getMainUrl();
        this.requestUrl = ResponseCache.resolveUrl(this.requestUrl, this.sdkName);
        this.ipDnsName = request.getIPDNSName();
        if ("loc".equals(this.sdkName)) {
            String mainUrl = request.getMainUrl();
            String backupUrl = request.getBackupUrl();
            if (!TextUtils.isEmpty(mainUrl)) {
                try {
                    this.locHostB = new URL(mainUrl).getHost();
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(backupUrl)) {
                try {
                    if (TextUtils.isEmpty(this.ipDnsName)) {
                        this.locHost = new URL(backupUrl).getHost();
                    } else {
                        this.locHost = this.ipDnsName;
                    }
                } catch (Exception e2) {
                }
            }
        }
    }

    public static void noOp() {
    }

    /**
     * True for binary requests, for an ipDnsName containing "rest" or "apilocate", or for a host
     * containing either; "restapi.x" qualifies and "maps.x" does not, unless one of the other
     * conditions holds.
     */
    private boolean isDegradeEnabled(String host) {
        return this.binary || ((!TextUtils.isEmpty(this.ipDnsName) && (this.ipDnsName.contains("rest") || this.ipDnsName.contains("apilocate"))) || containsRestOrApilocate(host));
    }

    /**
     * Adds request headers first, then global headers, the lct header, csid, and finally the
     * reporting headers. addRequestProperty appends, so a key present in both maps is sent twice.
     * A throwable is logged, and the connection proceeds with whatever headers were already added.
     */
    private void addRequestHeaders(Map<String, String> reqHeaders, HttpURLConnection httpuc, boolean canCache) {
        try {
            if (reqHeaders != null) {
                for (String key : reqHeaders.keySet()) {
                    httpuc.addRequestProperty(key, reqHeaders.get(key));
                }
            }
            HashMap<String, String> extraHeaders = GlobalConfig.extraHeaders;
            if (extraHeaders != null) {
                for (String key2 : extraHeaders.keySet()) {
                    httpuc.addRequestProperty(key2, GlobalConfig.extraHeaders.get(key2));
                }
            }
            // lct goes only on cacheable calls (get and post), never on the "/v3/iasdkauth" path,
            // and only for an SDK with lct enabled; lctApplied then tells readResponse to expect
            // sc.
            if (canCache && !this.requestUrl.contains("/v3/iasdkauth") && !TextUtils.isEmpty(this.sdkName) && AppBootstrap.isLctEnabled(this.sdkName)) {
                this.lctApplied = true;
                httpuc.addRequestProperty("lct", String.valueOf(AppBootstrap.getLctValue(this.sdkName)));
            }
            httpuc.addRequestProperty("csid", this.csid);
            if (isDegradeEnabled(this.requestInfo.info.hostname)) {
                RequestTracker requestTracker = this.requestInfo;
                String b64ip;
                // sip is the resolved server IP, encrypted with the fixed key and Base64-encoded;
                // it is omitted when no IP is known.
                if (TextUtils.isEmpty(requestTracker.info.serverIpAddress)) {
                    b64ip = "";
                } else {
                    b64ip = Base64Codec.encodeToString(Encryptor.encrypt(requestTracker.info.serverIpAddress.getBytes(), "YXBtX25ldHdvcmtf".getBytes()));
                }
                if (!TextUtils.isEmpty(b64ip)) {
                    httpuc.addRequestProperty("sip", b64ip);
                }
                // Takes one stored record, sends its signature as nls and keeps it in lastInfo so
                // that markError can report it again if this request fails.
                if (AppBootstrap.nlsEnabled) {
                    RequestInfo newNls = AppBootstrap.pollNls();
                    if (newNls != null) {
                        httpuc.addRequestProperty("nls", newNls.buildSignature());
                        this.requestInfo.lastInfo = newNls;
                    }
                }
                // Takes one stored summary, sends its signature as nlf and keeps it so that the
                // outcome methods can report it as a success or a failure.
                RequestSummary sm = AppBootstrap.pollSummary();
                if (sm != null) {
                    httpuc.addRequestProperty("nlf", sm.buildSignature());
                    this.requestInfo.summary = sm;
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "ht", "adh");
        }
    }

    /**
     * The first sc value is valid when non-empty and either has no '#' or has "1" as its second
     * '#' field: "123" and "123#1" pass, "123#0" fails. With checkLct, a valid sc also needs an
     * lct header whose value parses as a long and passes AppBootstrap.isLctAllowed. A missing or
     * empty lct gives false, and a non-numeric lct throws, which is caught and gives false.
     */
    private boolean parseScHeader(Map<String, List<String>> headers, boolean checkLct) {
        try {
            boolean valid = false;
            List<String> scList = headers.get("sc");
            if (scList != null && scList.size() > 0) {
                String sc = scList.get(0);
                if (!TextUtils.isEmpty(sc)) {
                    if (sc.contains("#")) {
                        String[] parts = sc.split("#");
                        if (parts.length > 1 && "1".equals(parts[1])) {
                            valid = true;
                        }
                    } else {
                        valid = true;
                    }
                }
            }
            if (!valid) {
                return false;
            }
            if (!checkLct) {
                return true;
            }
            if (headers.containsKey("lct")) {
                List<String> lctList = headers.get("lct");
                if (lctList != null && lctList.size() > 0) {
                    String lctStr = lctList.get(0);
                    if (!TextUtils.isEmpty(lctStr)) {
                        return AppBootstrap.isLctAllowed(this.sdkName, Long.valueOf(lctStr).longValue());
                    }
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }

    private static boolean containsRestOrApilocate(String host) {
        if (host.contains("rest")) {
            return true;
        }
        return host.contains("apilocate");
    }

    /**
     * Returns the part before the first '#', or the whole value when there is none: "123#1" and
     * "123" both give "123". "123#" gives "" because split drops trailing empty fields, leaving
     * one part.
     */
    private static String getScValue(Map<String, List<String>> headers) {
        String ret = "";
        try {
            List<String> scList = headers.get("sc");
            if (scList != null && scList.size() > 0) {
                String sc = scList.get(0);
                if (!TextUtils.isEmpty(sc)) {
                    if (sc.contains("#")) {
                        String[] parts = sc.split("#");
                        if (parts.length > 1) {
                            sc = parts[0];
                        } else {
                            return "";
                        }
                    }
                    ret = sc;
                }
            }
        } catch (Throwable th) {
        }
        return ret;
    }

    /**
     * Returns the soft-cached holder, building and caching one when it is absent or cleared; the
     * cached holder keeps the context it was first built with. Returns null on failure so that
     * openConnection falls back to the context's default factory.
     */
    private SslSocketFactoryHolder getSslSocketFactory() {
        try {
            if (sslFactoryCache == null || sslFactoryCache.get() == null) {
                sslFactoryCache = new SoftReference<>(new SslSocketFactoryHolder(AppBootstrap.appContext, this.sslContext));
            }
            SslSocketFactoryHolder sf = null;
            if (sslContextCache != null) {
                sf = sslFactoryCache.get();
            }
            return sf == null ? new SslSocketFactoryHolder(AppBootstrap.appContext, this.sslContext) : sf;
        } catch (Throwable e) {
            ErrorLogger2.log(e, "ht", "gsf");
            return null;
        }
    }

    /**
     * Shares verifiers per original host name within one request, since initRequest creates a
     * fresh pool each time. An empty name always maps to the single default verifier, which
     * openConnection may then configure.
     */
    private static final class HostVerifierPool {
        private Vector<IpHostnameVerifier> verifiers;
        private volatile IpHostnameVerifier defaultVerifier;

        private HostVerifierPool() {
            this.verifiers = new Vector<>();
            this.defaultVerifier = new IpHostnameVerifier();
        }

        /**
         * Finds a verifier whose host (returned by getHostName) equals the name, or creates and
         * stores one with that host.
         */
        public final IpHostnameVerifier getVerifier(String hostname) {
            if (TextUtils.isEmpty(hostname)) {
                return this.defaultVerifier;
            }
            for (int i = 0; i < this.verifiers.size(); i++) {
                IpHostnameVerifier v = this.verifiers.get(i);
                if (v != null && v.getHostName().equals(hostname)) {
                    return v;
                }
            }
            IpHostnameVerifier newVerifier = new IpHostnameVerifier();
            newVerifier.setHost(hostname);
            this.verifiers.add(newVerifier);
            return newVerifier;
        }
    }

    /**
     * hostName, set through setHostName, is the address the connection must target; host, set
     * through setHost, is the name the certificate must match. verify gives hostName precedence
     * over host.
     */
    private static final class IpHostnameVerifier implements HostnameVerifier {
        private String hostName;
        private String host;

        private IpHostnameVerifier() {
        }

        public final String getHostName() {
            return this.host;
        }

        public final void setHostName(String ip) {
            if (!TextUtils.isEmpty(ip) && ip.contains(":")) {
                String[] ipPort = ip.split(":");
                if ((ipPort != null) && (ipPort.length > 0)) {
                    this.hostName = ipPort[0];
                    return;
                }
            }
            this.hostName = ip;
        }

        public final void setHost(String host) {
            this.host = host;
        }

        /**
         * With hostName set, the connection's host must equal it and the platform verifier must
         * accept the certificate for that host. Otherwise, with host set, the certificate is
         * checked against host rather than the IP in the URL. With neither set, the platform
         * verifier alone decides.
         */
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            if (!TextUtils.isEmpty(this.hostName)) {
                return this.hostName.equals(hostname) && defaultVerifier.verify(hostname, session);
            }
            if (!TextUtils.isEmpty(this.host)) {
                return defaultVerifier.verify(this.host, session);
            }
            return defaultVerifier.verify(hostname, session);
        }
    }
}
