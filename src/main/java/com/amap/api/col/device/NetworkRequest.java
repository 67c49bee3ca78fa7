package com.amap.api.col.device;

public abstract class NetworkRequest extends HttpRequest {
    public byte[] makeHttpRequest() throws HttpException {
        HttpResponse response = NetManager.request(this);
        return response != null ? response.data : null;
    }

    public HttpResponse makeHttpRequestNeedHeader() throws HttpException {
        return NetManager.request(this);
    }
}
