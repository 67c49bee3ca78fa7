/*
 * Fetches the recommended dynamic list for the paging position lastId and delivers it as
 * List<DynamicModel>. The form carries lastId as a decimal string, and the call is enqueued and
 * returned. parserData turns the reply into one of three results: the typed list, the server's
 * ErrorResult, or a -1 parse error.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 推荐动态列表
 */
public class MainRecommendDynamicListRequest extends ResultPostExecute<List<DynamicModel>> {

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
                // Gson needs the full generic type here; the TypeToken subclass captures
                // List<DynamicModel>, so each element becomes a DynamicModel.
                Type type = new TypeToken<List<DynamicModel>>() {
                }.getType();
                onPostExecute(gson.fromJson(jsonObject.get("data"), type));
            }
        } catch (Exception e) {
            // This catch is also reached when data is present but holds values Gson cannot map to
            // DynamicModel.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 推荐动态列表
     *
     * @param lastId 当前数据的最小id
     */
    public Call request(int lastId) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // lastId 120 is sent as the text 120. Because the parameter is an int, ids above
        // Integer.MAX_VALUE cannot be expressed here.
        formBodyBuilder.add("lastId", String.valueOf(lastId));

        Call call = MyOkHttp.request("https://backend.example", "/main/dynamic/recommend/list", formBodyBuilder.build());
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
