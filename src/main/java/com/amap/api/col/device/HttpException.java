package com.amap.api.col.device;

import java.util.List;
import java.util.Map;

public class HttpException extends Exception {
    private String gsid = "";
    private String csid = "";
    private int errorCode = 0;
    private boolean logged = false;
    private String responseMessage;
    private Map<String, List<String>> headers;

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, String gsid, String csid) {
        super(message);
        this.gsid = gsid;
        this.csid = csid;
    }

    public String getDetailMessage() {
        return getMessage();
    }

    public String getErrorType() {
        return getMessage();
    }

    public String getGsid() {
        return gsid;
    }

    public String getCsid() {
        return csid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorSub() {
        return errorCode;
    }

    public boolean isLogged() {
        return logged;
    }

    public void markFinal() {
        this.logged = true;
    }

    public void markThreadInterrupted() {
        this.errorCode = 21;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
