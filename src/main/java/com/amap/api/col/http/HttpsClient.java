package com.amap.api.col.http;

import java.net.URLConnection;
import java.util.HashMap;

public final class HttpsClient {
    public static int mode = 0;
    public static String fixedHost = "";
    public static HashMap<String, String> hostMap;
    public static HashMap<String, String> extraParams;
    public static HashMap<String, String> extraHeaders;

    public interface ConnectionFactory {
        URLConnection create();
    }

    public static HttpResponse request(NetworkRequest request) throws AMapException2 {
        return new RequestExecutor().doPost(request);
    }
}
