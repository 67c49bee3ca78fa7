/*
 * Loads the full list of mood entries and delivers them as DynamicMoodModel objects. request
 * passes a null body to MyOkHttp, enqueues the Call, and sends transport failures to
 * requestFailure and response text to parserData. parserData reads the envelope first and stops
 * with the server's ErrorResult unless code is 200. It then turns the data array into a list for
 * onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * description  数据列表
 */
public class MoodListRequest extends ResultPostExecute<List<DynamicMoodModel>> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            // A TypeToken subclass keeps the generic List<DynamicMoodModel> type that erasure
            // would otherwise drop, so Gson can build each element as DynamicMoodModel.
            Type type = new TypeToken<List<DynamicMoodModel>>() {
            }.getType();
            // An empty array gives an empty list, and a missing data field gives null.
            List<DynamicMoodModel> list = gson.fromJson(obj.get("data"), type);
            onPostExecute(list);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://api.example", "/mood/all", null);
        UICallback callback = new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        };
        call.enqueue(callback);
        return call;
    }

}
