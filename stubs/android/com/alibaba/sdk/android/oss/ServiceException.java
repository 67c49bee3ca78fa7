// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), not served: only the members this app calls.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
    }
}
