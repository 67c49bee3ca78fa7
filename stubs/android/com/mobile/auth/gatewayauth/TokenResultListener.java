// Stand-in for Aliyun one-click number auth (com.mobile.auth.gatewayauth), not served: one-click auth is unavailable, so every token request fails.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
