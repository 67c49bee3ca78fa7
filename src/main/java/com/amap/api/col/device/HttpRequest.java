package com.amap.api.col.device;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

public abstract class HttpRequest {
    private int connectionTimeout = 20000;
    private int soTimeout = 20000;
    private int realMaxTimeout = 20000;
    private Proxy proxy;
    private HttpProtocol httpProtocol = HttpProtocol.HTTP;
    private DegradeType degradeType = DegradeType.NEVER_GRADE;
    private DegradeAbility degradeAbility = DegradeAbility.NORMAL;
    private boolean hostToIP = true;
    private String nonDegradeFinalHost = "";

    public abstract String getURL();

    public abstract Map<String, String> getRequestHead();

    public abstract Map<String, String> getParams();

    public String getIPV6URL() {
        return getURL();
    }

    public String getIPDNSName() {
        return "";
    }

    public byte[] getEntityBytes() {
        return null;
    }

    public boolean isIgnoreGZip() {
        return false;
    }

    public boolean isBinary() {
        return false;
    }

    public boolean isIPV6Request() {
        return false;
    }

    public String parseSdkNameFromRequest() {
        return "";
    }

    public GlobalConfig.ConnectionProvider getUrlConnectionImpl() {
        return null;
    }

    public String getMainUrl() {
        return getURL();
    }

    public String getBackupUrl() {
        String url = getIPV6URL();
        return TextUtils.isEmpty(url) ? getURL() : url;
    }

    public final Proxy getProxy() {
        return proxy;
    }

    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public final int getConntectionTimeout() {
        return connectionTimeout;
    }

    public final void setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
    }

    public final void setSoTimeout(int timeout) {
        this.soTimeout = timeout;
    }

    public final int getReal_max_timeout() {
        return realMaxTimeout;
    }

    public final void setReal_max_timeout(int timeout) {
        this.realMaxTimeout = timeout;
    }

    public final boolean isHttps() {
        return httpProtocol == HttpProtocol.HTTPS;
    }

    public final void setHttpProtocol(HttpProtocol protocol) {
        this.httpProtocol = protocol;
    }

    public final DegradeType getDegradeType() {
        return degradeType;
    }

    public final void setDegradeType(DegradeType type) {
        this.degradeType = type;
    }

    public final DegradeAbility getDegradeAbility() {
        return degradeAbility;
    }

    public final void setDegradeAbility(DegradeAbility ability) {
        this.degradeAbility = ability;
    }

    public final boolean isHostToIP() {
        return hostToIP;
    }

    public final void setHostToIP(boolean hostToIP) {
        this.hostToIP = hostToIP;
    }

    public final String getNon_degrade_final_Host() {
        return nonDegradeFinalHost;
    }

    public final void setNon_degrade_final_Host(String host) {
        this.nonDegradeFinalHost = host;
    }

    public enum HttpProtocol {
        HTTP, HTTPS
    }

    public enum DegradeAbility {
        NORMAL, INTERRUPT_IO, FIX, SINGLE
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

        public final boolean isHostDegrade() {
            return this == DEGRADE_BYERROR || this == DEGRADE_ONLY || this == FIX_DEGRADE_BYERROR || this == FIX_DEGRADE_ONLY;
        }

        public final boolean isIpDegrade() {
            return this == FIX_DEGRADE_BYERROR || this == FIX_DEGRADE_ONLY;
        }

        public final boolean isNonDegrade() {
            return this == FIX_NONDEGRADE || this == FIRST_NONDEGRADE;
        }

        public final boolean isFallbackHost() {
            return this == DEGRADE_BYERROR || this == FIX_DEGRADE_BYERROR;
        }
    }
}
