/*
 * Asks the AMap web service to locate the device by its IP address and delivers the reply as an
 * AMapIPLocation. Unlike the backend requests, this reply has no code envelope, so parserData maps
 * the whole JSON object onto the model. When province is given as an array, it treats the reply as
 * no location and delivers null. Any parse exception becomes a code -1 error.
 */
package com.belvinex.shejiao.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.AMapIPLocation;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;

/**
 * IP定位请求
 */
public class IPLocationRequest extends ResultPostExecute<AMapIPLocation> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // If province is missing entirely, get returns null and isJsonArray throws, which ends
            // in the catch rather than delivering null.
            if (jsonObject.get("province").isJsonArray()) {
                onPostExecute(null);
            } else {
                Gson gson = new Gson();
                AMapIPLocation aMapIPLocation = gson.fromJson(jsonObject, AMapIPLocation.class);
                onPostExecute(aMapIPLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Context context = LocationManager2.getInstance().getContext();
            String msg = context.getString(R.string.data_parser_error);
            onErrorResult(new ErrorResult(-1, msg));
        }

    }

    /**
     * 获取IP定位的地址
     */
    public Call request() {
        // The web API key is read from the loaded config and appended to the query string, and no
        // form body is sent.
        Call call = MyOkHttp.request("https://restapi.amap.com", "/v3/ip?key=" + ConfigManager.getInstance().getConfig().getAmapWebApiKey(), null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call response, String data) {
                parserData(data);
            }
        });
        return call;
    }
}
