package com.amap.api.col.http;

import android.content.Context;

/**
 * Checks that the app carries an AMap key before a search object is made.
 */
public final class ApiAuthenticator {

    public enum AuthCode {
        SuccessCode(0, "success"),
        InvalidKey(1, "key为空或无效"),
        InvalidContext(2, "context为空");

        private final int code;
        private final String description;

        AuthCode(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }

    public static AuthFailureError authenticate(Context context, ConfigFactory.SdkInfo sdkInfo) {
        AuthCode code;
        if (context == null) {
            code = AuthCode.InvalidContext;
        } else if (ResponseParser.isEmpty(AppInfoUtil.getApiKeyQuietly(context))) {
            code = AuthCode.InvalidKey;
        } else {
            code = AuthCode.SuccessCode;
        }
        return new AuthFailureError(code, code.getDescription());
    }
}
