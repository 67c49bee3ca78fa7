// Stand-in for AMap's ServiceSettings (not served): only the members this tree calls.
package com.amap.api.services.core;

public class ServiceSettings {
    public static final int HTTP = 1;
    public static final int HTTPS = 2;

    private static ServiceSettings instance;

    private int protocol = HTTP;
    private int connectionTimeOut = 20000;
    private int soTimeOut = 20000;

    public static synchronized ServiceSettings getInstance() {
        if (instance == null) {
            instance = new ServiceSettings();
        }
        return instance;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public int getSoTimeOut() {
        return soTimeOut;
    }
}
