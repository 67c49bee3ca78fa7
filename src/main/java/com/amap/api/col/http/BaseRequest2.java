package com.amap.api.col.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers for building request parameters.
 */
public final class BaseRequest2 {

    /** URL-encodes a parameter value as UTF-8. */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.logException(e, "BaseRequest2", "encode");
            return value;
        }
    }
}
