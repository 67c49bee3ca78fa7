package com.amap.api.col.device;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public String getDetailMessage() {
        return getMessage();
    }
}
