package com.amap.api.col.http;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class HttpRequest {
    private int connectionTimeout = 20000;
    private int soTimeout = 20000;
    private Proxy proxy;
    private Scheme scheme = Scheme.HTTP;
    private RequestMode requestMode = RequestMode.NORMAL;
    private DegradeType degradeType = DegradeType.NEVER_GRADE;
    private boolean dnsAllowed = true;
    private String host = "";

    public abstract String getUrl();

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getParams();

    public byte[] getBody() {
        return null;
    }

    public String getModuleName() {
        return "";
    }

    public String getApiName() {
        return getModuleName();
    }

    public String getBackupUrl() {
        return getUrl();
    }

    public String getHost() {
        return "";
    }

    public boolean isAlwaysUseIp() {
        return false;
    }

    public boolean isRetryEnabled() {
        return false;
    }

    public HttpsClient.ConnectionFactory getConnectionFactory() {
        return null;
    }

    public final Proxy getProxy() {
        return proxy;
    }

    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public final void setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
    }

    public final void setSoTimeout(int timeout) {
        this.soTimeout = timeout;
    }

    public final int getTimeout() {
        return connectionTimeout;
    }

    public final void setScheme(Scheme scheme) {
        this.scheme = scheme;
    }

    public final boolean getUrlKey() {
        return scheme == Scheme.HTTPS;
    }

    public final void setRequestMode(RequestMode mode) {
        this.requestMode = mode;
    }

    public final DegradeType getDegradeType() {
        return degradeType;
    }

    public final void setDegradeType(DegradeType type) {
        this.degradeType = type;
    }

    public final boolean isDnsAllowed() {
        return dnsAllowed;
    }

    public final void onRedirect() {
        dnsAllowed = false;
    }

    public final String getCacheKey() {
        return host;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public enum Scheme {
        HTTP, HTTPS
    }

    public enum RequestMode {
        NORMAL, SINGLE
    }

    public enum DegradeType {
        NEVER_GRADE(0), DEGRADE_BYERROR(1), DEGRADE_ONLY(2), FIX_NONDEGRADE(3),
        FIX_DEGRADE_BYERROR(4), FIX_DEGRADE_ONLY(5), FIRST_NONDEGRADE(6);

        private final int code;

        DegradeType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        public final boolean isPrimary() {
            return this == DEGRADE_BYERROR || this == DEGRADE_ONLY || this == FIX_DEGRADE_BYERROR || this == FIX_DEGRADE_ONLY;
        }

        public final boolean isSecondary() {
            return this == FIX_DEGRADE_BYERROR || this == FIX_DEGRADE_ONLY;
        }

        public final boolean isTertiary() {
            return this == FIX_NONDEGRADE || this == FIRST_NONDEGRADE;
        }

        public final boolean isDegradable() {
            return this == DEGRADE_BYERROR || this == FIX_DEGRADE_BYERROR;
        }
    }
}
