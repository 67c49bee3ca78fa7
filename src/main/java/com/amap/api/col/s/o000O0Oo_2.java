package com.amap.api.col.s;

import java.util.Map;
import java.util.TreeMap;

// Parameters sorted by name and joined as "a=1&b=2", the form the signature is computed over.
public final class o000O0Oo_2 {
    public static String OooOOoo(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (buffer.length() > 0) {
                buffer.append('&');
            }
            buffer.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return buffer.toString();
    }
}
