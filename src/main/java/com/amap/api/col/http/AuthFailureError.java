package com.amap.api.col.http;

/**
 * The key check outcome as the bus searches read it: status is the same code as authCode.
 */
public class AuthFailureError extends ApiResult {
    public final ApiAuthenticator.AuthCode status;

    public AuthFailureError(ApiAuthenticator.AuthCode status, String message) {
        super(status, message);
        this.status = status;
    }
}
