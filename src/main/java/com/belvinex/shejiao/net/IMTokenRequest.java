package com.belvinex.shejiao.net;

import com.belvinex.shejiao.net.base.MyOkHttp;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 获取IM登录Token（同步）
 */
public class IMTokenRequest {

    public String request() throws IOException {
        try (Response response = MyOkHttp.request("https://api.example", "/im/token", null).execute()) {
            ResponseBody body = response.body();
            return body == null ? null : body.string();
        }
    }
}
