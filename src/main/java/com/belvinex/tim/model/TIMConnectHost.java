package com.belvinex.tim.model;

public class TIMConnectHost {
    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
