package com.belvinex.shejiao.net;

import com.belvinex.shejiao.net.base.MyOkHttp;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 获取IM服务器地址（同步）
 */
public class TIMConnectHostRequest {

    public String request() throws IOException {
        try (Response response = MyOkHttp.request("https://api.example", "/im/host", null).execute()) {
            ResponseBody body = response.body();
            return body == null ? null : body.string();
        }
    }
}
