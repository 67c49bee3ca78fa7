/*
 * Carries a caller-supplied byte body and header map as one HTTPS request in single request mode
 * to a fixed device endpoint, with no query parameters; the constructor sets the mode and scheme
 * the base class reads.
 */
package com.amap.api.col.http;

import java.util.Map;

public final class DeviceInfoRequest extends HttpRequest {
    private byte[] body;
    private Map<String, String> headers;

    public DeviceInfoRequest(byte[] bArr, Map<String, String> map) {
        this.body = bArr;
        this.headers = map;
        setRequestMode(RequestMode.SINGLE);
        setScheme(Scheme.HTTPS);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    @Override
    public final String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }
}
