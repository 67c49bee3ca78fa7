/*
 * Runs one HTTP GET or POST for an HttpRequest over HttpURLConnection and records timing and error
 * statistics for it. doGet and doPost call initRequest to choose the URL and host fields, return a
 * cached response when one exists, and otherwise call openConnection, connect, and pass the
 * connection to readResponse. openConnection rewrites the URL step by step: a redirect host chosen
 * by HttpsClient.mode, an optional switch from host name to a resolved IP address, and a tracker
 * rewrite. It then sets up TLS, hostname verification, headers and timeouts. readResponse checks
 * the "sc" response header, reads a plain or gzip body, and turns non-200 statuses into
 * exceptions. The nested RequestMonitor gathers a RequestInfo across all of these steps and
 * reports it through AppContext, and instance fields carry the state from one step to the next, so
 * the steps must run in that order.
 */
package com.amap.api.col.http;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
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

/**
 * Holds the state of the request in progress: initRequest overwrites the URL and host fields,
 * openConnection and addHeaders change them again, and readResponse reads them back. The monitor
 * is created once per instance, so all requests run on one instance record into the same
 * RequestInfo.
 */
public final class RequestExecutor
{
    private volatile boolean cancelled = false;

    private long startTime = -1L;
    private long bytesSent = 0L;
    private Proxy proxy;
    private HttpsClient.ConnectionFactory connectionFactory;
    private boolean httpsEnabled;
    private boolean lctAdded = false;
    /**
     * The URL as it is rewritten in stages: the raw URL and QPS limiting in initRequest, query
     * parameters appended in doGet, then the redirect host, IP substitution and tracker rewrite in
     * openConnection. addHeaders also reads it to decide whether to add lct.
     */
    private String currentUrl;
    /**
     * Read by RequestMonitor.recordError, where it is one of the conditions for calling
     * AppContext.flushDns.
     */
    private boolean retryEnabled = false;

    /**
     * Starts as request.getHost() in initRequest. openConnection replaces it with the real host
     * name when it swaps the host for an IP, and the replaced value then feeds the Host header,
     * the monitor's hostname and shouldUseHttpDns.
     */
    private String originalHost;
    private String localHost = "";
    private String targetHost = "";
    /**
     * The host that was in the URL before a redirect rewrote it. readResponse reports it through
     * recordRedirect for the "loc" API.
     */
    private String lastHost = "";
    private boolean alwaysUseIp;
    /**
     * 32 lowercase hex characters: the 36-character UUID string with its four hyphens removed. It
     * is sent as the csid header and copied into every response and error. It stays null if
     * generation throws.
     */
    private String sessionId;
    private String apiName = "";
    /**
     * Static and soft, so all instances share one TLS context and one factory until the VM clears
     * them under memory pressure. Each use therefore checks get() for null and rebuilds.
     */
    private static SoftReference<SSLContext> sslContextRef;
    private static SoftReference<SslFactory> sslFactoryRef;
    private RequestMonitor monitor = new RequestMonitor();
    /**
     * The context that openConnection last initialized. getSslSocketFactory passes it to any
     * SslFactory it creates.
     */
    private SSLContext sslContext;
    /**
     * Replaced on every initRequest call, so hostname verifiers and the changes made to them never
     * carry over from one request to the next.
     */
    private VerifierCache dnsCache;

    RequestExecutor()
    {
        AppContext.init();
        try
        {
            // replaceAll removes all four hyphens, and toLowerCase keeps the id in lowercase form.
            sessionId = UUID.randomUUID().toString().replaceAll("-", "")
                    .toLowerCase();
        }
        catch (Throwable e)
        {
            ErrorLog.log(e, "ht", "ic");
        }
    }

    /**
     * Builds a fully configured but unconnected HttpURLConnection, so the caller must still call
     * connect(). The order matters. The redirect rewrite runs before monitor.setUrl so that the
     * statistics see the final host. DNS substitution uses the hostname that setUrl recorded. The
     * DNS time must be known before the timeout is computed. Failures from URL parsing or opening
     * propagate to doGet or doPost, which map them to error codes.
     */
    private ConnectionHolder openConnection(HttpRequest request, boolean post)
            throws IOException, AMapException2
    {
        // 监控对象初始化
        RequestMonitor monitor = this.monitor;
        // Fills the monitor with the degrade type and csid. startTime is the base that
        // recordResponse and recordError use to compute totalTime.
        HttpRequest.DegradeType degradeType = request.getDegradeType();
        monitor.stats.degradeType = degradeType;
        monitor.stats.csid = sessionId;
        monitor.startTime = SystemClock.elapsedRealtime();

        Map<String, String> headers = request.getParams();
        // Gives the header puts further down a map to write into when the request supplies none.
        if (headers == null) headers = new HashMap<String, String>();

        // 设置自定义域名校验
        CachedHostVerifier hostVerifier = this.dnsCache.getVerifier(
                originalHost);
        // The verifier fetched just above is keyed by the host taken from the request in
        // initRequest. The code below may set its host name or expected host, and it is attached
        // to the connection only when httpsEnabled is set.
        String _url = currentUrl;
        String redirectHost = "";
        boolean targetDir = false;
        {
            Uri mURI = Uri.parse(_url);
            String host = mURI.getHost();
            // Mode 1 sends every host to HttpsClient.fixedHost and sets targetDir. Mode 2 looks
            // the host up in hostMap and leaves targetDir false, so it adds no targetHost header
            // and makes no verifier change. Any other mode leaves redirectHost empty, so the block
            // below is skipped.
            switch (HttpsClient.mode)
            {
                case 1:
                    redirectHost = HttpsClient.fixedHost;
                    targetDir = true;
                    break;
                case 2:
                    if (HttpsClient.hostMap != null)
                    {
                        redirectHost = HttpsClient.hostMap.get(host);
                    }
                    break;
                default:
                    targetDir = true;
                    break;
            }

            if (!TextUtils.isEmpty(redirectHost))
            {
                // 发起请求前的准备
                request.onRedirect();

                // 设置重定向URL
                String redirectUrl = mURI.buildUpon()
                        .encodedAuthority(redirectHost).build().toString();
                _url = redirectUrl;

                // 最终发送的host参数
                if (targetDir)
                {
                    // The original host goes to the server as a targetHost header, and lastHost
                    // keeps it for readResponse.
                    headers.put("targetHost", host);
                    lastHost = host;
                }

                // setHostName drops the port, so b.example:8443 is stored as b.example. verify
                // then requires the TLS handshake to be for that name.
                if (targetDir && this.httpsEnabled)
                {
                    // 设置Host检查的域名
                    hostVerifier.setHostName(redirectHost);
                }
            }
        }
        // Set even when no redirect happened, in which case the string is unchanged.
        currentUrl = _url;

        // A malformed URL throws MalformedURLException here, and the caller maps it to error 8.
        URL url = new URL(currentUrl);

        // 设置url参数，并且使用该参数处理策略
        this.monitor.setUrl(request, url);
        // IP substitution is considered only for hosts containing "rest" or "apilocate", and only
        // when the request allows DNS. The monitor.setUrl call just above may already have
        // replaced stats.hostname with the original host name.
        if (isRestUrl(url.getHost()) && request.isDnsAllowed())
        {
            // 是否启用httpDns
            HttpRequest.DegradeType tmpType = request.getDegradeType();
            String host = this.monitor.stats.hostname;
            boolean useIP = false;

            // 是否使用httpDns的算法逻辑控制
            if (this.shouldUseHttpDns(host))
            {
                // Primary requests switch to an IP only when AppContext.dnsEnabled is set.
                // Secondary requests switch only when AppContext.isDnsHost accepts the host. Every
                // other degrade type keeps the host name.
                if (tmpType.isPrimary())
                {
                    if (AppContext.dnsEnabled)
                    {
                        useIP = true;
                    }
                }
                else if (tmpType.isSecondary())
                {
                    if (!AppContext.isDnsHost(host))
                    {
                        useIP = false;
                    }
                    else
                    {
                        useIP = true;
                    }
                }
            }

            if (useIP)
            {
                // Any failure in this block, including an UnknownHostException from the lookup, is
                // swallowed, so the request goes ahead with the host-name URL.
                try
                {
                    // 计算dnstime和serverip
                    this.monitor.connectTime = SystemClock.elapsedRealtime();
                    // connectTime is reused here as the start mark for the lookup, and dnsTime is
                    // measured from it.
                    InetAddress[] addresses = InetAddress.getAllByName(
                            this.monitor.stats.hostname);
                    String serverIP = "";
                    if (addresses != null && addresses.length > 0
                            && addresses[0] != null)
                    {
                        // When IPv6 is both enabled and supported, the first IPv6 address is
                        // taken; otherwise the first IPv4 address. An IPv6 literal is wrapped in
                        // brackets because a URL authority needs them, for example [2001:db8::1].
                        boolean canUseIpv6 = AppContext
                                .isIpv6Enabled() && AppContext.isIpv6Supported();
                        "---canUseIpv6---".concat(String.valueOf(canUseIpv6));
                        if (canUseIpv6)
                        {
                            for (int i = 0; i < addresses.length; i++)
                            {
                                if (addresses[i] instanceof Inet6Address)
                                {
                                    serverIP = "[" + addresses[i].getHostAddress() + "]";
                                    break;
                                }
                            }
                        }
                        else
                        {
                            for (int i = 0; i < addresses.length; i++)
                            {
                                if (addresses[i] instanceof Inet4Address)
                                {
                                    serverIP = addresses[i].getHostAddress();
                                    break;
                                }
                            }
                        }

                        // If no address of the preferred family exists, the first address is used,
                        // with brackets added if it is IPv6.
                        if (TextUtils.isEmpty(serverIP))
                        {
                            serverIP = addresses[0].getHostAddress();
                            if (addresses[0] instanceof Inet6Address)
                            {
                                serverIP = "[" + serverIP + "]";
                            }
                        }
                    }
                    "---onDNSEnd---ip=".concat(String.valueOf(serverIP));

                    // The statistics store the address without brackets, so [2001:db8::1] becomes
                    // 2001:db8::1. It is empty when no address was found.
                    this.monitor.stats.serverIp = serverIP.replace("[", "")
                            .replace("]", "");
                    // Elapsed milliseconds since the lookup started. The timeout calculation below
                    // uses this value.
                    this.monitor.stats.dnsTime = SystemClock
                            .elapsedRealtime()
                            - this.monitor.connectTime;

                    // 替换url，使属于httpDns逻辑
                    if (!TextUtils.isEmpty(serverIP))
                    {
                        Uri mURI = Uri.parse(currentUrl);
                        String httpDnsHost = mURI.getHost();
                        String httpDnsUrl = mURI.buildUpon()
                                .encodedAuthority(serverIP).build().toString();

                        // From here on originalHost holds the real host name. It is also sent as
                        // the Host header so that the server still sees the name.
                        this.originalHost = httpDnsHost;

                        // 最终发送的host参数
                        headers.put("host", httpDnsHost);

                        //	host检查的域名
                        if (this.httpsEnabled)
                        {
                            // With the URL now pointing at an IP, the certificate is checked
                            // against the host name instead. A host name set earlier by the
                            // redirect branch still takes precedence in verify.
                            hostVerifier.setExpectedHost(httpDnsHost);
                        }
                        currentUrl = httpDnsUrl;
                    }
                }
                catch (Throwable e)
                {
                }
            }
        }

        if (httpsEnabled)
        {
            // RequestTracker may change the URL again. Its result is what the connection opens.
            currentUrl = RequestTracker.rewriteUrl(currentUrl);
        }

        Objects.toString(request.getDegradeType());
        // Rebuilt so that the connection uses every rewrite made above.
        url = new URL(currentUrl);

        URLConnection urllConnection = null;
        {
            // A connection from the request's factory is used as it is and ignores currentUrl. The
            // URL is opened only when the factory is absent or returns null.
            if (this.connectionFactory != null)
            {
                urllConnection = this.connectionFactory.create();
            }

            if (urllConnection == null)
            {
                if (this.proxy != null)
                {
                    urllConnection = url.openConnection(this.proxy);
                }
                else
                {
                    urllConnection = url.openConnection();
                }
            }
        }

        HttpURLConnection urlConn = null;
        {
            if (httpsEnabled)
            {
                {
                    // Reuses the shared soft-referenced TLS context, or creates and caches a new
                    // one. If both attempts fail, the local variable stays null.
                    SSLContext sslContext = null;
                    try
                    {
                        if (sslContextRef == null
                                || sslContextRef.get() == null)
                        {
                            sslContextRef = new SoftReference<SSLContext>(
                                    SSLContext.getInstance("TLS")
                            );
                        }
                        if (sslContextRef != null)
                        {
                            sslContext = sslContextRef.get();
                        }
                    }
                    catch (Throwable e)
                    {
                        sslContext = null;
                    }

                    try
                    {
                        if (sslContext == null)
                        {
                            sslContext = SSLContext.getInstance("TLS");
                        }
                        // init with three nulls means default key managers, default trust managers
                        // and a default random source. It runs on every HTTPS request, even when
                        // the context came from the cache.
                        sslContext.init(null, null, null);
                        // 缓存sslContext对象
                        this.sslContext = sslContext;
                    }
                    catch (Throwable e)
                    {
                        ErrorLog.log(e, "ht", "ne");
                    }
                }

                // The httpsEnabled flag, not the URL scheme, chooses this branch, so the opened
                // connection must be an HttpsURLConnection. The verifier from dnsCache is
                // installed on it after the socket factory.
                HttpsURLConnection httpsConn = (HttpsURLConnection) urllConnection;
                urlConn = httpsConn;
                // When sslConfig is enabled, the SslFactory is used and then activated. If it
                // cannot be built, the code falls back to the plain socket factory of the context.
                if (AppContext.sslConfig.enabled)
                {
                    // 设置Ssl
                    SslFactory socketFactory = getSslSocketFactory();
                    if (socketFactory != null)
                    {
                        httpsConn
                                .setSSLSocketFactory(socketFactory);
                        socketFactory.activate();
                    }
                    else
                    {
                        httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
                    }
                }
                else
                {
                    httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
                }
                // 设置域名校验
                httpsConn.setHostnameVerifier(hostVerifier);
            }
            else
            {
                urlConn = (HttpURLConnection) urllConnection;
            }
        }

        // On API level 14 and above, the request asks for "Connection: close", so the connection
        // is not kept alive after the response.
        if (Build.VERSION.SDK != null && Build.VERSION.SDK_INT > 13)
        {
            urlConn.setRequestProperty("Connection", "close");
        }

        // getTimeout() minus whole seconds of DNS time. For example, a timeout of 15000 with a
        // dnsTime of 2500 ms gives 15000 - 2 = 14998. The read timeout uses the same value.
        int connectionTimeout = (int) (request.getTimeout() - this.monitor.stats.dnsTime / 1000);
        int readTimeout = connectionTimeout;

        // Headers are added before the method is set. The headers map includes the host and
        // targetHost entries put in above.
        this.addHeaders(headers, urlConn);

        // 设置请求参数
        urlConn.setConnectTimeout(connectionTimeout);
        urlConn.setReadTimeout(readTimeout);
        // POST turns on output so that doPost can write a body. GET only reads.
        if (post)
        {
            urlConn.setRequestMethod("POST");
            urlConn.setUseCaches(false);
            urlConn.setDoInput(true);
            urlConn.setDoOutput(true);
        }
        else
        {
            urlConn.setRequestMethod("GET");
            urlConn.setDoInput(true);
        }

        // Wraps the unconnected connection. The caller connects it and disconnects it in its
        // finally block.
        return new ConnectionHolder(urlConn);
    }

    /**
     * Resets the per-request fields from the request. It must run before openConnection, which
     * reads every one of them.
     */
    private void initRequest(HttpRequest request) throws AMapException2
    {
        this.dnsCache = new VerifierCache();

        this.retryEnabled = request.isRetryEnabled();
        this.proxy = request.getProxy();
        this.connectionFactory = request.getConnectionFactory();
        this.alwaysUseIp = request.isAlwaysUseIp();
        this.apiName = request.getApiName();
        String rawURL = null;
        this.httpsEnabled = RequestTracker.getInstance()
                .isMonitored(request.getUrlKey());
        // A primary degrade type starts from the backup URL. Every other type starts from the main
        // URL.
        if (request.getDegradeType().isPrimary())
        {
            rawURL = request.getBackupUrl();
        }
        else
        {
            rawURL = request.getUrl();
        }

        this.currentUrl = rawURL;

        // HttpControlCache.limitQps may return a different URL for this API name, and its result
        // becomes currentUrl.
        this.currentUrl = HttpControlCache.limitQps(currentUrl, apiName);
        this.originalHost = request.getHost();

        // For the "loc" API, localHost is set from the main URL's host, and targetHost from
        // originalHost or else from the backup URL's host. A URL that fails to parse leaves the
        // field at its previous value.
        if ("loc".equals(apiName))
        {
            String _url = request.getUrl();
            String _backupUrl = request.getBackupUrl();

            if (!TextUtils.isEmpty(_url))
            {
                try
                {
                    this.localHost = new URL(_url).getHost();
                }
                catch (Exception e)
                {
                }
            }

            if (!TextUtils.isEmpty(_backupUrl))
            {
                try
                {
                    if (!TextUtils.isEmpty(this.originalHost))
                    {
                        this.targetHost = this.originalHost;
                    }
                    else
                    {
                        this.targetHost = new URL(_backupUrl).getHost();
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    public static void trace()
    {
    }

    private static String appendUrlParams(String url, Map<String, String> headers)
    {
        if (TextUtils.isEmpty(url)) return url;
        Map<String, String> params = HttpsClient.extraParams;
        if (params != null)
        {
            if (headers != null)
                headers.putAll(params);
            else headers = params;
        }
        if (headers != null && headers.size() > 0)
        {
            // Uses the position of the first "?". Everything from there to the end is the query
            // text that existing keys are searched in.
            int i = url.indexOf("?");
            if (i >= 0)
            {
                Map<String, String> filterParams = new HashMap<String, String>();
                {
                    String str = url.substring(i);
                    for (Map.Entry<String, String> entry : headers.entrySet())
                    {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        key = URLEncoder.encode(key);
                        if (value == null) value = "";
                        // The URL-encoded key is matched after "?" or "&" and before "=", so a=1
                        // hides a, but xa=1 does not hide a.
                        if (!str.matches(".*[\\?\\&]" + key + "=.*"))
                        {
                            filterParams.put(entry.getKey(), value);
                        }
                    }
                }
                headers = filterParams;
            }

            // When every parameter was already present, the URL is returned as it was.
            if (headers.size() == 0) return url;

            StringBuffer urlBuilder;

            String param = buildQuery(headers);
            {
                urlBuilder = new StringBuffer();
                urlBuilder.append(url);
                if (i >= 0)
                {
                    // No extra "&" is added after a trailing "?" or "&".
                    if (!url.endsWith("?") && !url.endsWith("&"))
                    {
                        urlBuilder.append("&");
                    }
                }
                else
                {
                    urlBuilder.append("?");
                }
                if (param != null)
                {
                    urlBuilder.append(param);
                }
                url = urlBuilder.toString();
            }
        }
        return url;
    }

    /**
     * 将map型转为请求参数型
     */
    static String buildQuery(Map<String, String> params)
    {
        if (params != null)
        {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                String key = entry.getKey();
                String value = entry.getValue();
                key = URLEncoder.encode(key);
                if (value == null) value = "";
                if (sb.length() > 0)
                {
                    sb.append("&");
                }
                sb.append(key).append("=")
                        .append(URLEncoder.encode(value));
            }
            String response = sb.toString();
            return response;
        }
        else
        {
            return null;
        }
    }

    /**
     * True when the request forces IP use, when the original host contains "rest" or "apilocate",
     * or when the host passed in does. addHeaders, recordResponse and recordError all use it to
     * decide whether the IP-related headers and statistics apply.
     */
    private boolean shouldUseHttpDns(String host)
    {
        return this.alwaysUseIp
                || (!TextUtils.isEmpty(this.originalHost) && (this.originalHost.contains(
                "rest") || this.originalHost.contains(
                "apilocate"))) || isRestUrl(host);
    }

    /**
     * Adds headers in a fixed order: the request's map, HttpsClient.extraHeaders, lct, csid, and
     * then sip, nls and nlf when IP use applies. addRequestProperty appends, so a key found in
     * both maps is sent twice. Any Throwable stops the remaining headers and is only logged.
     */
    private void addHeaders(Map<String, String> headers,
            HttpURLConnection conn)
    {
        try
        {
            if (headers != null)
            {
                for (String key : headers.keySet())
                {
                    conn.addRequestProperty(key, headers.get(key));
                }
            }

            headers = HttpsClient.extraHeaders;
            if (headers != null)
            {
                for (String key : headers.keySet())
                {
                    conn.addRequestProperty(key, headers.get(key));
                }
            }

            // URLs containing "/v3/iasdkauth" never get the lct header. For other URLs, the API
            // name must pass AppContext.isLctApi.
            if (!this.currentUrl.contains("/v3/iasdkauth"))
            {
                if (!TextUtils.isEmpty(this.apiName)
                        && AppContext.isLctApi(this.apiName))
                {
                    {
                        // Tells readResponse that lct was sent, which selects the sc check that
                        // skips lct. The flag is never set back to false on this instance.
                        this.lctAdded = true;
                        conn.addRequestProperty("lct", String
                                .valueOf(AppContext
                                        .getLct(this.apiName)));
                    }
                }
            }

            conn.addRequestProperty("csid", sessionId);
            // 网络请求时增加sip、nls、nlf头
            boolean useIP = false;
            // Uses the monitor's hostname, which openConnection has already filled.
            useIP = this.shouldUseHttpDns(
                    this.monitor.stats.hostname);
            if (useIP)
            {
                String sip = "";
                {
                    // sip is the server IP encrypted with CryptoUtil and encoded by Codec, using
                    // the same literal key as the buildSignature methods. It is sent only when an
                    // IP was recorded.
                    if (!TextUtils.isEmpty(
                            this.monitor.stats.serverIp))
                    {
                        sip = this.monitor.stats.serverIp;
                        sip = Codec.encode(
                                CryptoUtil.encrypt(sip.getBytes(),
                                        "YXBtX25ldHdvcmtf".getBytes()
                                )
                        );
                    }
                }
                if (!TextUtils.isEmpty(sip))
                {
                    conn.addRequestProperty("sip", sip);
                }

                // The nls value comes from AppContext's stored RequestInfo. Keeping it as lastInfo
                // lets recordError pass the same object to recordRequestInfo.
                if (AppContext.nlsEnabled)
                {
                    RequestInfo info = AppContext.getNlsInfo();
                    if (info != null)
                    {
                        conn.addRequestProperty("nls", info.buildSignature());
                        this.monitor.lastInfo = info;
                    }
                }

                // The nlf stat is kept on the monitor so that recordResponse and recordError can
                // hand it to AppContext.recordStat.
                RequestStat stat = AppContext.getNlfStat();
                if (stat != null)
                {
                    conn.addRequestProperty("nlf", stat.buildSignature());
                    this.monitor.stat = stat;
                }
            }
        }
        catch (Throwable e)
        {
            ErrorLog.log(e, "ht", "adh");
        }
    }

    /**
     * Maps an exception to a sub-code. Subclasses are tested before their parents: the four SSL
     * subtypes give 4101 to 4104, and ConnectException gives 6101 before any other SocketException
     * gives 6102. A plain SSLException and any unlisted type give 0.
     */
    private static int getErrorCode(Exception e)
    {
        if (e instanceof SSLHandshakeException) return 4101;
        if (e instanceof SSLKeyException) return 4102;
        if (e instanceof SSLProtocolException) return 4103;
        if (e instanceof SSLPeerUnverifiedException) return 4104;
        if (e instanceof ConnectException) return 6101;
        if (e instanceof SocketException) return 6102;
        if (e instanceof ConnectTimeoutException) return 2101;
        if (e instanceof SocketTimeoutException) return 2102;
        return 0;
    }

    /**
     * A plain substring test, so restapi.example matches, and so does forest.example. Both doGet
     * and openConnection pass a host that must not be null.
     */
    private static boolean isRestUrl(String host)
    {
        return host.contains("rest") || host.contains("apilocate");
    }

    /**
     * Reads the first "sc" value. A value with "#" is valid only if its second part is "1": 1700#1
     * passes, while 1700#0 and 1700# fail, since split drops the trailing empty part. A value
     * without "#" passes if it is non-empty. With checkLct, a valid sc also needs an "lct" header
     * that parses as a long and that AppContext.isLctValid accepts for this API name. Anything
     * missing or unparsable gives false.
     */
    private boolean isScValid(Map<String, List<String>> headers,
            boolean checkLct)
    {
        final String koldKey = "sc";
        try
        {
            boolean valid = false;
            List<String> schvalues = headers.get(koldKey);
            if (schvalues != null
                    && schvalues.size() > 0)
            {
                String schValue = schvalues.get(0);
                if (!TextUtils.isEmpty(schValue))
                {
                    if (schValue.contains("#"))
                    {
                        String[] arrValues = schValue.split(
                                "#");
                        if (arrValues.length > 1)
                        {
                            if ("1".equals(arrValues[1]))
                            {
                                valid = true;
                            }
                        }
                    }
                    else
                    {
                        valid = true;
                    }
                }
            }

            if (!valid)
            {
                return false;
            }
            else
            {
                if (!checkLct)
                {
                    return true;
                }
                // 校验lct值
                if (headers.containsKey("lct"))
                {
                    schvalues = headers.get("lct");
                    if (schvalues != null
                            && schvalues.size() > 0)
                    {
                        String lctValue = schvalues
                                .get(0);
                        if (!TextUtils
                                .isEmpty(lctValue))
                        {
                            long lct = Long.valueOf(
                                    lctValue);
                            return AppContext
                                    .isLctValid(
                                            this.apiName,
                                            lct);
                        }
                    }
                }
            }
        }
        catch (Throwable e)
        {
        }

        return false;
    }

    /**
     * Returns the part of the first "sc" value before "#", or the whole value when it has no "#".
     * So 1700#1 gives 1700, while 1700# and any missing header give "".
     */
    private static String extractSc(
            Map<String, List<String>> headers)
    {
        String serverTime = "";
        try
        {
            List<String> schvalues = headers.get(
                    "sc");
            if (schvalues != null
                    && schvalues.size() > 0)
            {
                String schValue = schvalues.get(0);
                if (!TextUtils.isEmpty(schValue))
                {
                    if (schValue.contains("#"))
                    {
                        String[] arrValues = schValue.split(
                                "#");
                        if (arrValues.length > 1)
                        {
                            serverTime = arrValues[0];
                        }
                    }
                    else
                    {
                        serverTime = schValue;
                    }
                }
            }
        }
        catch (Throwable e)
        {
        }

        return serverTime;
    }

    /**
     * Returns the SslFactory from the shared soft reference, or builds one from AppContext.context
     * and the current sslContext. Returns null when building throws, and openConnection then falls
     * back to the context's own socket factory.
     */
    private SslFactory getSslSocketFactory()
    {
        try
        {
            // 缓存工厂对象
            if (sslFactoryRef == null || sslFactoryRef.get() == null)
            {
                sslFactoryRef = new SoftReference<SslFactory>(
                        new SslFactory(
                                AppContext.context,
                                this.sslContext
                        ));
            }
            SslFactory factory = null;
            if (sslContextRef != null)
            {
                factory = sslFactoryRef.get();
            }
            if (factory == null)
            {
                factory = new SslFactory(AppContext.context,
                        this.sslContext
                );
            }
            return factory;
        }
        catch (Throwable e)
        {
            TraceLog.log(e, "ht", "gsf");
        }
        return null;
    }

    /**
     * GET flow: set up the request, append the query parameters, return a cached response if there
     * is one, otherwise open, connect, read and record. Each failure maps to a monitor error code
     * before a new request exception is thrown. ConnectException and SocketException give 6, SSL
     * failures 4, timeouts 2, malformed URLs 8, unknown hosts 5, other IO errors 7, and anything
     * else 9. The catch order puts each subclass before its parent.
     */
    final HttpResponse doGet(HttpRequest request) throws AMapException2
    {
        ConnectionHolder holder = null;

        // 带缓存获取数据
        HttpResponse cacheResp = null;

        try
        {
            this.initRequest(request);

            String cacheKey = this.currentUrl;
            // 追加参数
            cacheKey = appendUrlParams(cacheKey,
                    request.getHeaders());
            this.currentUrl = cacheKey;
            cacheResp = HttpControlCache.getCachedResponse(cacheKey, this.apiName
            );
            // A cache hit returns without connecting, but the finally block still calls
            // monitor.finish.
            if (cacheResp != null)
            {
                return cacheResp;
            }

            holder = this.openConnection(request, false);
            HttpURLConnection connection = holder.connection;

            // Marks the start of the connect phase, which recordConnectTime measures from.
            this.monitor.connectTime = SystemClock
                    .elapsedRealtime();
            connection.connect();
            this.monitor.recordConnectTime();

            // 对服务器返回结果处理
            HttpResponse resp = this.readResponse(holder);
            this.monitor.recordResponse(resp);
            return resp;
        }
        catch (ConnectException e)
        {
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(6);
            throw new AMapException2("http连接失败 - ConnectionException");
        }
        catch (SSLException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(4);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (ConnectTimeoutException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(2);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (MalformedURLException e)
        {
            this.monitor.recordError(8);
            throw new AMapException2("url异常 - MalformedURLException");
        }
        catch (UnknownHostException e)
        {
            this.monitor.recordError(5);
            throw new AMapException2("未知主机 - UnKnowHostException");
        }
        catch (SocketException e)
        {
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(6);
            throw new AMapException2("socket 连接异常 - SocketException");
        }
        catch (SocketTimeoutException e)
        {
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(2);
            throw new AMapException2("socket 连接超时 - SocketTimeoutException");
        }
        catch (InterruptedIOException e)
        {
            // InterruptedIOException is caught after its timeout subclasses, so only other
            // interruptions get sub-code 7101.
            this.monitor.setErrorCodeSub(7101);
            this.monitor.recordError(7);
            throw new AMapException2("未知的错误");
        }
        catch (IOException e)
        {
            this.monitor.recordError(7);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (AMapException2 e)
        {
            // A request exception is recorded unless it is flagged no-retry or carries code 10,
            // the error code that readResponse already records for non-200 statuses. Either way,
            // it is rethrown as it is.
            if (!e.isNoRetry() && e.getCode() != 10)
            {
                this.monitor.recordError(
                        e.getCode());
            }
            throw e;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            this.monitor.recordError(9);
            throw new AMapException2("未知的错误");
        }
        finally
        {
            // The connection is disconnected whether the call succeeds or fails, and a failure
            // while disconnecting is only logged.
            if (holder != null)
            {
                try
                {
                    if (holder.connection != null)
                    {
                        holder.connection.disconnect();
                    }
                }
                catch (Throwable e)
                {
                    ErrorLog.log(e, "ht", "mgr");
                }
            }

            // Runs for every outcome, cache hits included, and reports the request's statistics.
            this.monitor.finish();
        }
    }

    /**
     * POST flow, the same as doGet except for two things: the cache key is the URL without
     * appended parameters, and the body is written after connect. The exception mapping matches
     * doGet, except that request exceptions and unexpected Throwables are also logged.
     */
    final HttpResponse doPost(HttpRequest request) throws AMapException2
    {
        ConnectionHolder holder = null;

        // 带缓存获取数据
        HttpResponse cacheResp = null;
        DataOutputStream dos = null;
        OutputStream os = null;

        try
        {
            this.initRequest(request);

            String cacheKey = null;
            {
                cacheKey = this.currentUrl;
            }
            cacheResp = HttpControlCache.getCachedResponse(cacheKey, this.apiName
            );
            if (cacheResp != null)
            {
                return cacheResp;
            }

            holder = this.openConnection(request, true);
            HttpURLConnection connection = holder.connection;

            this.monitor.connectTime = SystemClock
                    .elapsedRealtime();
            connection.connect();

            this.monitor.recordConnectTime();

            // An empty or missing body is replaced by a form-encoded query built from the
            // request's parameters plus HttpsClient.extraParams. When the request has parameters,
            // that map gains the extra entries.
            byte[] data = request.getBody();
            if (data == null || data.length == 0)
            {
                String urlParams = null;
                // 使用URL参数
                Map<String, String> params = request.getHeaders();
                Map<String, String> extraParams = HttpsClient.extraParams;
                if (extraParams != null)
                {
                    // 有参数
                    if (params == null)
                    {
                        params = extraParams;
                    }
                    else
                    {
                        params.putAll(extraParams);
                    }
                }
                urlParams = buildQuery(params);

                if (!TextUtils.isEmpty(urlParams))
                {
                    data = TimeUtil.toBytes(urlParams);
                }
            }
            // Nothing is written when both the body and the parameters are empty.
            if (data != null && data.length > 0)
            {
                try
                {
                    {
                        // The connect mark is reused as the start of the write phase, so writeTime
                        // covers only the upload.
                        this.monitor.connectTime = SystemClock
                                .elapsedRealtime();
                        os = connection
                                .getOutputStream();
                        dos = new DataOutputStream(os);
                        dos.write(data);
                        // The output is closed before readResponse, which asks for the response
                        // code.
                        dos.close();
                        os.close();
                        this.monitor.recordWriteTime();
                    }
                }
                catch (Throwable e)
                {
                    if (dos != null)
                    {
                        dos.close();
                    }
                    if (os != null)
                    {
                        os.close();
                    }
                    this.monitor.recordWriteTime();
                    throw e;
                }
            }

            // 对服务器返回结果处理
            HttpResponse resp = this.readResponse(holder);
            this.monitor.recordResponse(resp);
            return resp;
        }
        catch (ConnectException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(6);
            throw new AMapException2("http连接失败 - ConnectionException");
        }
        catch (SSLException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(4);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (ConnectTimeoutException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(2);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
            this.monitor.recordError(8);
            throw new AMapException2("url异常 - MalformedURLException");
        }
        catch (UnknownHostException e)
        {
            e.printStackTrace();
            this.monitor.recordError(5);
            throw new AMapException2("未知主机 - UnKnowHostException");
        }
        catch (SocketException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(6);
            throw new AMapException2("socket 连接异常 - SocketException");
        }
        catch (SocketTimeoutException e)
        {
            e.printStackTrace();
            this.monitor.setErrorCodeSub(
                    getErrorCode(e));
            this.monitor.recordError(2);
            throw new AMapException2("socket 连接超时 - SocketTimeoutException");
        }
        catch (InterruptedIOException e)
        {
            this.monitor.setErrorCodeSub(7101);
            this.monitor.recordError(7);
            throw new AMapException2("未知的错误");
        }
        catch (IOException e)
        {
            e.printStackTrace();
            this.monitor.recordError(7);
            throw new AMapException2("IO 操作异常 - IOException");
        }
        catch (AMapException2 e)
        {
            if (!e.isNoRetry() && e.getCode() != 10)
            {
                this.monitor.recordError(
                        e.getCode());
            }
            ErrorLog.log(e, "ht", "mPt");
            throw e;
        }
        catch (Throwable e)
        {
            ErrorLog.log(e, "ht", "mPt");
            this.monitor.recordError(9);
            throw new AMapException2("未知的错误");
        }
        finally
        {
            if (holder != null)
            {
                try
                {
                    if (holder.connection != null)
                    {
                        holder.connection.disconnect();
                    }
                }
                catch (Throwable e)
                {
                    ErrorLog.log(e, "ht", "mPt");
                }
            }
            this.monitor.finish();
        }
    }

    /**
     * Reads the response of a connected request. It first records the gsid and the "sc" server
     * time, then checks sc and reports the result through AppContext. A 200 response gives an
     * HttpResponse; any other status throws with code 10 recorded. Timeouts are rethrown as they
     * are so that the caller can map them, and other interruptions are wrapped.
     */
    private HttpResponse readResponse(ConnectionHolder holder)
            throws AMapException2, IOException
    {
        String gsid = "";
        InputStream is = null;
        PushbackInputStream pis = null;
        InputStream dataStream = null;
        ByteArrayOutputStream baos = null;
        try
        {
            // HttpControlCache statistics are flushed before the response is inspected.
            HttpControlCache.flushStats();

            // 对服务器返回结果处理
            HttpURLConnection conn = holder.connection;
            Map<String, List<String>> headers = conn.getHeaderFields();
            // getHeaderFields and getResponseCode both wait for the server's response, so time
            // spent waiting is counted here rather than in readTime.
            int code = conn.getResponseCode();

            boolean scValid = false;
            {
                if (headers != null)
                {
                    List<String> gsids = headers.get("gsid");
                    if (gsids != null && gsids.size() > 0)
                    {
                        gsid = gsids.get(0);
                    }
                    this.monitor.stats.serverTime = extractSc(
                            headers);

                    // 校验sc
                    if (!TextUtils.isEmpty(this.apiName))
                    {
                        // 0：未校验，1：校验lct返回的sc，2：校验sc并设置lct
                        int eventType = 0;
                        try
                        {
                            // If lct was sent, sc is checked without lct and eventType is 1; a
                            // missing sc clears the stored lct for this API. If lct was not sent,
                            // sc and the lct in the response are both checked and eventType is 2.
                            // Any exception makes the check count as failed.
                            if (this.lctAdded)
                            {
                                // 有添加lct，需要从返回头中校验sc
                                if (headers.containsKey("sc"))
                                {
                                    scValid = this.isScValid(headers,
                                            false
                                    );
                                    eventType = 1;
                                }
                                else
                                {
                                    AppContext.clearLct(this.apiName);
                                }
                            }
                            else
                            {
                                // 没有lct，需要校验sc和lct
                                scValid = this.isScValid(headers, true);
                                eventType = 2;
                            }
                        }
                        catch (Throwable e)
                        {
                            scValid = false;
                            eventType = 0;
                        }

                        // A passing check is reported through recordRedirect for the "loc" API or
                        // recordSuccess for other APIs. The second argument tells them whether lct
                        // was checked too, which is eventType 2.
                        if (scValid)
                        {
                            try
                            {
                                if (this.apiName.equals("loc"))
                                {
                                    // Uses the pre-redirect host when a redirect happened, and
                                    // otherwise the connection's actual host.
                                    String redirectHost = this.lastHost;
                                    if (TextUtils.isEmpty(redirectHost))
                                        redirectHost = conn.getURL().getHost();
                                    AppContext.recordRedirect(this.apiName, eventType == 2, redirectHost,
                                            redirectHost, this.originalHost
                                    );
                                }
                                else
                                {
                                    AppContext.recordSuccess(
                                            this.apiName, eventType == 2);
                                }
                            }
                            catch (Throwable e)
                            {
                            }
                        }
                        else if (eventType == 1)
                        {
                            // Only a failed check of type 1 is reported as a failed event. A
                            // failed check of type 2 reports nothing.
                            try
                            {
                                HttpControlCache.recordEvent(false, this.apiName);
                            }
                            catch (Throwable e)
                            {
                            }
                        }
                    }
                }
            }

            if (code == HttpURLConnection.HTTP_OK)
            {
                baos = new ByteArrayOutputStream();

                // The connect mark is reused again, so readTime covers only the body download.
                this.monitor.connectTime = SystemClock
                        .elapsedRealtime();
                is = conn.getInputStream();
                // 显式支持GZIP解压
                pis = new PushbackInputStream(is, 2);
                // Sniffs the gzip magic bytes 0x1f 0x8b (the low and high bytes of GZIP_MAGIC) and
                // pushes them back so the stream keeps them. A read shorter than two bytes leaves
                // sig[1] at 0, so the body is treated as plain.
                byte[] sig = new byte[2];
                int nread = pis.read(sig); // read the signature
                if (nread > 0)
                {
                    pis.unread(sig, 0, nread); // push back
                }
                boolean bGZip = (sig[0] == (byte) (
                        GZIPInputStream.GZIP_MAGIC) && sig[
                        1] == (byte) (GZIPInputStream.GZIP_MAGIC >> 8));
                if (bGZip)
                {
                    // GZip解压缩
                    dataStream = new GZIPInputStream(pis);
                }
                else
                {
                    // 普通流
                    dataStream = pis;
                }

                // Copies the body in 1024-byte chunks until the end of the stream.
                byte[] buf = new byte[1024];
                while (true)
                {
                    int read = dataStream.read(buf);
                    if (read == -1)
                    {
                        break;
                    }
                    baos.write(buf, 0, read);
                }
                // 仅读取网络流时间
                this.monitor.recordReadTime();

                TraceLog.flush();

                // The response carries the body, the raw header map, both session ids and the sc
                // result.
                HttpResponse resp = new HttpResponse();
                resp.data = baos.toByteArray();
                resp.headers = headers;
                resp.sessionId = sessionId;
                resp.gsid = gsid;
                resp.scValid = scValid;
                // 尝试缓存结果
                HttpControlCache.cacheResponseBlock(conn.getURL(),
                        resp
                );

                // The body size is recorded in kilobytes.
                this.monitor.recordDataSize(
                        resp.data.length);
                return resp;
            }
            else
            {
                // For example, a 404 with the message "Not Found" produces 网络异常原因：Not Found
                // 网络异常状态码：404 followed by the gsid and the session id.
                String errorCode = "";
                String errorMessage = "网络异常原因：";

                {
                    errorCode = conn.getResponseMessage();
                    errorMessage += errorCode;
                    errorMessage += " 网络异常状态码：";
                }

                AMapException2 ex = new AMapException2(
                        errorMessage + code + "  " + gsid + " " + sessionId,
                        gsid,
                        sessionId);
                ex.setResponseMessage(errorCode);
                ex.setResponseHeaders(headers);
                this.monitor.setErrorCodeSub(code);
                // The error is recorded here with code 10 and the exception is marked, which is
                // why doGet and doPost skip code 10 when recording.
                this.monitor.recordError(10);
                ex.markErrorReported();
                throw ex;
            }
        }
        catch (ConnectTimeoutException e)
        {
            // 超时异常直接抛出
            throw e;
        }
        catch (SocketTimeoutException e)
        {
            throw e;
        }
        catch (IOException e)
        {
            // Timeout subclasses were already rethrown above. Other interruptions become request
            // exceptions, and the message "thread interrupted" additionally marks them as
            // interrupted.
            if (e instanceof InterruptedIOException)
            {
                AMapException2 ex = new AMapException2(
                        "IO 操作异常 - IOException", gsid, sessionId);
                if (!TextUtils.isEmpty(e.getMessage())
                        && e.getMessage().equals("thread interrupted"))
                {
                    ex.markInterrupted();
                }
                throw ex;
            }
            else
            {
                throw e;
            }
        }
        finally
        {
            // Each stream is closed in its own try, so one failing close does not skip the others.
            // dataStream may wrap pis, so pis can be closed twice.
            try
            {
                if (baos != null) baos.close();
            }
            catch (Throwable e)
            {
                ErrorLog.log(e, "ht", "par");
            }
            try
            {
                if (is != null) is.close();
            }
            catch (Throwable e)
            {
                ErrorLog.log(e, "ht", "par");
            }
            try
            {
                if (pis != null) pis.close();
            }
            catch (Throwable e)
            {
                ErrorLog.log(e, "ht", "par");
            }
            try
            {
                if (dataStream != null) dataStream.close();
            }
            catch (Throwable e)
            {
                ErrorLog.log(e, "ht", "par");
            }
        }
    }

    /**
     * A snapshot of a RequestInfo, with a retry counter that starts at 1 and a sort key.
     * AppContext provides it as the nlf statistic, and its signature becomes that header.
     */
    public static final class RequestStat implements Cloneable,
            Comparable
    {
        public String serverIp;
        public String hostname;
        public String path;
        public int errorCode;
        public int errorSubCode;
        public int degradeType;
        public String csid;
        public long totalTime;
        public volatile AtomicInteger retryCount;
        public int sortKey;

        public RequestStat(RequestInfo info)
        {
            this.serverIp = info.serverIp;
            this.hostname = info.hostname;
            this.path = info.path;
            this.errorCode = info.errorCode;
            this.errorSubCode = info.errorCodeSub;
            this.degradeType = info.degradeType.getCode();
            this.csid = info.csid;
            this.totalTime = info.totalTime;

            this.retryCount = new AtomicInteger(1);
            // The constructor leaves sortKey at 0 in either case.
            if (this.errorCode == 10)
            {
                sortKey = 0;
            }
        }

        /**
         * Orders by ascending sortKey: a key of 3 against 5 returns -2. Any other type of argument
         * throws ClassCastException.
         */
        @Override
        public final int compareTo(Object o)
        {
            int key = ((RequestStat) o).sortKey;
            return this.sortKey - key;
        }

        /**
         * Object.clone makes a shallow copy, so the copy and the original share the same
         * AtomicInteger retryCount.
         */
        public final RequestStat copy()
        {
            try
            {
                return (RequestStat) super.clone();
            }
            catch (CloneNotSupportedException e)
            {
            }
            return null;
        }

        /**
         * Joins the fields with "#" in a fixed order: errorCode, path, degrade code, retryCount,
         * serverIp, csid, totalTime, hostname, sub-code. Empty fields become "-", and csid and
         * totalTime appear only when errorCode is 1. For example, errorCode 6, path /v3/x, degrade
         * code 2, one try, no IP and host h gives 6#/v3/x#2#1#-#-#-#h#6101 before encryption.
         * Returns null on any exception.
         */
        public final String buildSignature()
        {
            try
            {
                String temp = "";
                temp += this.errorCode + "#";
                // 当前路径
                if (!TextUtils.isEmpty(this.path))
                {
                    temp += this.path + "#";
                }
                else
                {
                    temp += "-#";
                }
                // 降级信息
                temp += this.degradeType + "#";
                temp += this.retryCount + "#";
                if (!TextUtils.isEmpty(this.serverIp))
                {
                    temp += this.serverIp + "#";
                }
                else
                {
                    temp += "-#";
                }
                if (this.errorCode == 1)
                {
                    temp += this.csid + "#";
                }
                else
                {
                    temp += "-#";
                }
                if (this.errorCode == 1)
                {
                    temp += this.totalTime + "#";
                }
                else
                {
                    temp += "-#";
                }
                temp += this.hostname + "#";
                temp += this.errorSubCode;
                String encStr = Codec
                        .encode(
                                CryptoUtil
                                        .encrypt(temp.getBytes(),
                                                "YXBtX25ldHdvcmtf".getBytes()
                                        )
                        );
                RequestExecutor.trace();
                return encStr;
            }
            catch (Exception e)
            {
                return null;
            }
        }

        @Override
        public final Object clone()
                throws CloneNotSupportedException
        {
            return copy();
        }
    }

    /**
     * Timing and outcome record for one request, with durations in milliseconds. serverTime and
     * dataSize default to "-" until readResponse fills them.
     */
    public static final class RequestInfo implements Cloneable
    {
        public String csid = "";
        public HttpRequest.DegradeType degradeType = HttpRequest.DegradeType.FIRST_NONDEGRADE;
        public String serverIp = "";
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

        public RequestInfo()
        {
        }

        /**
         * A shallow clone. Its fields are primitives, Strings and a DegradeType reference.
         */
        protected final RequestInfo copy()
        {
            try
            {
                return (RequestInfo) super.clone();
            }
            catch (CloneNotSupportedException e)
            {
            }
            return null;
        }

        @Override
        protected final Object clone()
                throws CloneNotSupportedException
        {
            return copy();
        }

        protected final String buildSignature()
        {
            String temp = "";
            if (!TextUtils.isEmpty(this.serverIp))
            {
                temp += this.serverIp + "#";
            }
            else
            {
                temp += "-#";
            }
            if (!TextUtils.isEmpty(this.path))
            {
                temp += this.path + "#";
            }
            else
            {
                temp += "-#";
            }
            temp += this.degradeType.getCode() + "#";
            temp += this.connectionTime + "#";
            temp += this.readTime + "#";
            temp += this.totalTime;
            String encStr = Codec
                    .encode(
                            CryptoUtil.encrypt(temp.getBytes(),
                                    "YXBtX25ldHdvcmtf".getBytes()
                            )
                    );
            RequestExecutor.trace();
            return encStr;
        }

        @Override
        public final String toString()
        {
            return "RequestInfo{" +
                    "csid='" + csid + '\'' +
                    ", degradeType=" + degradeType +
                    ", serverIp='" + serverIp + '\'' +
                    ", path='" + path + '\'' +
                    ", hostname='" + hostname + '\'' +
                    ", totalTime=" + totalTime +
                    ", DNSTime=" + dnsTime +
                    ", connectionTime=" + connectionTime +
                    ", writeTime=" + writeTime +
                    ", readTime=" + readTime +
                    ", serverTime='" + serverTime + '\'' +
                    ", datasize='" + dataSize + '\'' +
                    ", errorcode=" + errorCode +
                    ", errorcodeSub=" + errorCodeSub +
                    '}';
        }
    }

    // 用于监控请求信息
    final class RequestMonitor
    {
        /**
         * The record for the current request, filled in by openConnection, setUrl, the record
         * methods and readResponse.
         */
        RequestInfo stats;
        /**
         * The nlf statistic that addHeaders attached. It is null when none was sent.
         */
        RequestStat stat;
        /**
         * The RequestInfo sent as the nls header, which recordError passes back to AppContext.
         */
        RequestInfo lastInfo = null;
        long startTime = 0;
        /**
         * A single start mark shared by the DNS, connect, write and read phases. Each record
         * method subtracts it from the current time, so the mark must be reset just before the
         * phase it measures.
         */
        long connectTime = 0;
        URL url;
        /**
         * Set only for tertiary requests. recordResponse passes it to markHost.
         */
        String cacheKey;

        RequestMonitor()
        {
            this.stats = new RequestInfo();
        }

        public final void setUrl(HttpRequest request, URL url)
        {
            this.url = url;
            this.stats.path = url.getPath();
            this.stats.hostname = url.getHost();
            if (!TextUtils.isEmpty(originalHost)
                    && request.getDegradeType().isPrimary())
            {
                this.stats.serverIp = this.stats.hostname
                        .replace("[", "").replace("]", "");
                this.stats.hostname = originalHost;
            }
            if (request.getDegradeType().isPrimary())
            {
                // Primary requests get the resolved hostname written back through setHost.
                request.setHost(this.stats.hostname);
            }

            if (request.getDegradeType().isTertiary())
            {
                this.cacheKey = request.getCacheKey();
            }
        }

        public final void recordConnectTime()
        {
            this.stats.connectionTime = SystemClock
                    .elapsedRealtime() - connectTime;
        }

        public final void recordWriteTime()
        {
            this.stats.writeTime = SystemClock.elapsedRealtime()
                    - connectTime;
        }

        public final void recordReadTime()
        {
            this.stats.readTime = SystemClock.elapsedRealtime()
                    - connectTime;
        }

        /**
         * Formats bytes / 1024 to two decimals: 1536 gives "1.50" and 0 gives "0.00".
         * DecimalFormat uses the default locale's decimal separator.
         */
        public final void recordDataSize(long bytes)
        {
            DecimalFormat dcmFmt = new DecimalFormat("0.00");
            this.stats.dataSize = dcmFmt.format(bytes / 1024f);
        }

        public final void setErrorCodeSub(int subCode)
        {
            this.stats.errorCodeSub = subCode;
        }

        // 记录请求成功
        public final void recordResponse(HttpResponse response)
        {
            // Records a success. totalTime runs from openConnection's start mark, and the response
            // is flagged degraded for secondary requests. A primary request slower than 10000 ms,
            // and any tertiary request, is marked through markHost(false, ...). IP statistics and
            // the slow-request copy apply only when shouldUseHttpDns holds. Any Throwable is
            // swallowed, so recording never fails the request.
            try
            {
                this.stats.totalTime = SystemClock.elapsedRealtime()
                        - this.startTime;
                if (response != null)
                {
                    response.degraded = this.stats.degradeType
                            .isSecondary();
                }

                // 如果成功请求大于10秒，
                if (this.stats.degradeType.isPrimary())
                {
                    if (this.stats.totalTime > 10000L)
                    {
                        // 超时的时候，标记被降级
                        AppContext.markHost(false,
                                this.stats.hostname
                        );
                    }
                }

                if (this.stats.degradeType.isTertiary())
                {
                    AppContext.markHost(false, this.cacheKey);
                }

                // 只有开启httpDns的，才记录请求信息
                boolean useIP = shouldUseHttpDns(
                        this.stats.hostname
                );
                if (useIP)
                {
                    {
                        AppContext.recordRequestInfo(this.stats);
                        AppContext.recordStat(true, this.stat);
                    }

                    // 慢请求的统计
                    if (this.stats.totalTime > AppContext.slowThreshold)
                    {
                        // A copy is saved with errorCode 1 so that the slow flag does not alter
                        // the live stats.
                        RequestInfo info = this.stats.copy();
                        if (info != null)
                        {
                            info.errorCode = 1;
                            // 保存info
                            AppContext.saveInfo(info);
                            info.toString();
                            RequestExecutor.trace();
                        }
                    }
                }

                AppContext.logRequest(this.url.toString(),
                        this.stats.degradeType.isSecondary(),
                        false, useIP
                );

                this.stats.toString();
                RequestExecutor.trace();
            }
            catch (Throwable e)
            {
            }
        }

        /**
         * Records a failure with its code. Degradable requests are marked through markHost(false,
         * ...). When IP use applies, DNS is flushed for a retry-enabled primary request with an
         * original host, secondary requests are marked through markHost(true, ...), and the nls
         * info, the nlf stat and the stats are all saved. Any Throwable is swallowed.
         */
        public final void recordError(int code)
        {
            "----errorcode-----".concat(String.valueOf(code));
            RequestExecutor.trace();
            try
            {
                this.stats.totalTime = SystemClock.elapsedRealtime()
                        - this.startTime;
                this.stats.errorCode = code;

                boolean useIP = false;
                if (this.stats.degradeType.isDegradable())
                {
                    // 标记被降级
                    AppContext.markHost(false,
                            this.stats.hostname
                    );
                }

                useIP = shouldUseHttpDns(
                        this.stats.hostname
                );

                if (useIP)
                {
                    // 只有走httpDns的主IP，才会走flush逻辑
                    if (retryEnabled && !TextUtils.isEmpty(originalHost)
                            && this.stats.degradeType.isPrimary())
                    {
                        // flush操作
                        AppContext.flushDns();
                    }

                    if (this.stats.degradeType.isSecondary())
                    {
                        AppContext.markHost(
                                this.stats.degradeType.isSecondary(),
                                this.stats.hostname
                        );
                    }

                    AppContext.recordRequestInfo(lastInfo);
                    AppContext.recordStat(false, this.stat);

                    // 保存错误info
                    AppContext.saveInfo(this.stats);
                }

                AppContext.logRequest(this.url.toString(),
                        this.stats.degradeType.isSecondary(),
                        true, useIP
                );

                this.stats.toString();
                RequestExecutor.trace();
            }
            catch (Throwable e)
            {
            }
        }

        /**
         * Reports a copy of the stats for every request. A slow request's copy gets errorCode 1 in
         * place of whatever code was recorded, so errorCode 6 becomes 1 once totalTime exceeds
         * AppContext.slowThreshold.
         */
        public final void finish()
        {
            // 保存err
            RequestInfo info = this.stats.copy();
            if (this.stats.totalTime > AppContext.slowThreshold)
            {
                info.errorCode = 1;
            }
            AppContext.reportInfo(info);
        }
    }

    /**
     * Carries the connection from openConnection to the read and disconnect steps. retryCount
     * starts at 0.
     */
    public static final class ConnectionHolder
    {
        public HttpURLConnection connection;
        public int retryCount;

        public ConnectionHolder(
                HttpURLConnection connection)
        {
            this.connection = connection;
            this.retryCount = 0;
        }
    }

    /**
     * Hands out one hostname verifier per expected host for the current request. An empty host
     * gets the shared default verifier, and unseen hosts get a new verifier that is appended to
     * the Vector.
     */
    private static final class VerifierCache
    {
        private volatile CachedHostVerifier defaultVerifier;
        private Vector<CachedHostVerifier> verifiers;

        private VerifierCache()
        {
            verifiers = new Vector<CachedHostVerifier>();
            defaultVerifier = new CachedHostVerifier();
        }

        public final CachedHostVerifier getVerifier(String expectedHost)
        {
            // 用空会走默认的校验使用
            if (TextUtils.isEmpty(expectedHost))
            {
                return defaultVerifier;
            }
            // A linear scan comparing expected hosts. The verifier that openConnection later
            // mutates is the same object stored here.
            for (int i = 0; i < verifiers.size(); i++)
            {
                CachedHostVerifier verifier = verifiers.get(i);
                // 查询当前是否是指定的expectedHost
                if (verifier != null
                        && verifier
                        .getExpectedHost().equals(expectedHost))
                {
                    return verifier;
                }
            }
            CachedHostVerifier verifier = new CachedHostVerifier();
            verifier.setExpectedHost(expectedHost);
            verifiers.add(verifier);
            return verifier;
        }
    }

    /**
     * A HostnameVerifier that checks the certificate against a configured name instead of, or in
     * addition to, the name used to connect.
     */
    private static final class CachedHostVerifier implements
            HostnameVerifier
    {
        private String expectedHost;
        private String hostName;

        public final String getExpectedHost()
        {
            return expectedHost;
        }

        /**
         * 设置验证的域名
         */
        public final void setHostName(String hostName)
        {
            // Keeps only the part before the first ":", so b.example:8443 becomes b.example.
            if (!TextUtils.isEmpty(hostName)
                    && hostName.contains(":"))
            {
                // 去掉端口部分
                String[] values = hostName.split(":");
                if (values != null && values.length > 0)
                {
                    hostName = values[0];
                }
                this.hostName = hostName;
            }
            else
            {
                this.hostName = hostName;
            }
        }

        /**
         * 设置预期的主机
         */
        public final void setExpectedHost(String expectedHost)
        {
            this.expectedHost = expectedHost;
        }

        /**
         * Precedence order: if a host name was set, the handshake name must equal it and the
         * default verifier must accept the certificate for it. Otherwise, an expected host is
         * checked against the certificate whatever address was dialed, which allows IP-based URLs.
         * With neither set, the default check runs on the handshake name.
         */
        @Override
        public final boolean verify(String hostname,
                SSLSession session)
        {
            HostnameVerifier defaultVerifier = HttpsURLConnection
                    .getDefaultHostnameVerifier();
            // 先使用指定的主机名校验
            if (!TextUtils.isEmpty(this.hostName))
            {
                return this.hostName.equals(hostname)
                        && defaultVerifier.verify(this.hostName, session);
            }

            if (!TextUtils.isEmpty(this.expectedHost))
            {
                // 使用预期的主机校验
                return defaultVerifier
                        .verify(this.expectedHost, session);
            }
            else
            {
                return defaultVerifier.verify(hostname, session);
            }
        }
    }
}
