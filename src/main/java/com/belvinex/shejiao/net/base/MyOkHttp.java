package com.belvinex.shejiao.net.base;

import android.text.TextUtils;

import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.LocationModel;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 网络请求
 * 所有接口都发往 app.api.base 指向的服务器，只保留路径；地图的 Web 服务（高德、百度）发往 app.amap.search.url
 * 已定位时在 location 头中带上设备位置（LocationModel 的 JSON，URL 编码），服务器据此记录用户位置
 */
public class MyOkHttp {
    public static final String BASE_URL = System.getProperty("app.api.base", "http://127.0.0.1:18080");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static Call request(String host, String path, RequestBody body) {
        boolean map = host.contains("restapi.amap.com") || host.contains("api.map.baidu.com");
        Request.Builder builder = new Request.Builder().url((map ? System.getProperty("app.amap.search.url", "http://127.0.0.1:18081") : BASE_URL) + path);
        String sessionId = UserSessionManager.getInstance().getSessionId();
        if (!map && !TextUtils.isEmpty(sessionId)) {
            builder.header("sessionid", sessionId);
        }
        LocationModel location = LocationManager2.getInstance().getLocation();
        if (location != null) {
            builder.header("location", android.net.Uri.encode(new Gson().toJson(location)));
        }
        if (body != null) {
            builder.post(body);
        }
        return client.newCall(builder.build());
    }
}
