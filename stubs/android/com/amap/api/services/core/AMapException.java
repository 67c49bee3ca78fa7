// Stand-in for AMap's AMapException (not served): only the members this tree calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Code for any failure that carries no code of its own. */
    public static final int CODE_AMAP_CLIENT_ERRORCODE_MISSSING = 1900;

    private String errorMessage = "";
    private int errorType = 1;
    private String errorDetail = "";
    private int errorCode = CODE_AMAP_CLIENT_ERRORCODE_MISSSING;

    public AMapException() {
    }

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public AMapException(String errorMessage, int errorType, String errorDetail) {
        this(errorMessage);
        this.errorType = errorType;
        this.errorDetail = errorDetail;
    }

    public AMapException(String errorMessage, int errorType, String errorDetail, int errorCode) {
        this(errorMessage, errorType, errorDetail);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
