package com.amap.api.col.http;

public final class HttpClient {
    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    public static HttpResponse request(NetworkRequest request) throws AMapException2 {
        return new RequestExecutor().doGet(request);
    }
}
