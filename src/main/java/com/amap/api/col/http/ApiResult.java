package com.amap.api.col.http;

/**
 * Outcome of the key check: the code and a readable message.
 */
public class ApiResult {
    public final ApiAuthenticator.AuthCode authCode;
    public final String message;

    public ApiResult(ApiAuthenticator.AuthCode authCode, String message) {
        this.authCode = authCode;
        this.message = message;
    }
}
