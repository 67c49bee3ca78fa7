/*
 * Loads one page of the follow dynamic list and delivers it as a MainDynamicFollowModel. request
 * encodes the start time and page size as decimal strings in the form, enqueues the call and
 * returns it. parserData reads code, then maps the data object with Gson, and routes server errors
 * and parse failures to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.MainDynamicFollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 关注动态列表
 */
public class MainFollowDynamicListRequest extends ResultPostExecute<MainDynamicFollowModel> {

    /**
     * 解析数据
     *
     * @param responseString 网络相应的原始String数据
     */
    private void parserData(String responseString) {
        try {
            Gson gson = new Gson();
            ErrorResult obj = gson.fromJson(responseString, ErrorResult.class);
            if (obj.code != 200) {
                onErrorResult(obj);
            } else {
                JsonObject jsonObject = JsonParser.parseString(responseString).getAsJsonObject();
                // data is mapped as a single object. Unlike the newest and recommend lists, no
                // TypeToken is needed here because the target is a plain, non-generic class.
                onPostExecute(gson.fromJson(jsonObject.get("data"), MainDynamicFollowModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 关注动态列表
     *
     * @param startTime 起始时间
     * @param pageSize  每页条数
     */
    public Call request(long startTime, int pageSize) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // Both numbers travel as text: startTime 0 and pageSize 20 become the form fields
        // startTime=0 and pageSize=20.
        formBodyBuilder.add("startTime", String.valueOf(startTime));
        formBodyBuilder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://backend.example", "/main/dynamic/follow/list", formBodyBuilder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });

        return call;
    }
}
