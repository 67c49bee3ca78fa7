package com.amap.api.col.http;

import java.util.List;
import java.util.Map;

public class AMapException2 extends Exception {
    private String gsid = "";
    private String sessionId = "";
    private int code = 0;
    private boolean noRetry = false;
    private String responseMessage;
    private Map<String, List<String>> responseHeaders;

    public AMapException2(String message) {
        super(message);
    }

    public AMapException2(String message, String gsid, String sessionId) {
        super(message);
        this.gsid = gsid;
        this.sessionId = sessionId;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorDetail() {
        return getMessage();
    }

    public int getCode() {
        return code;
    }

    public int getSubErrorCode() {
        return code;
    }

    public boolean isNoRetry() {
        return noRetry;
    }

    public void markErrorReported() {
        noRetry = true;
    }

    public void markInterrupted() {
        code = 21;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseHeaders(Map<String, List<String>> headers) {
        this.responseHeaders = headers;
    }
}
