/*
 * Searches dynamic tags by keyword and returns the matches as a list of DynamicTagModel. request
 * puts the keyword in a one-field form and enqueues the Call. A failed transport is routed to
 * requestFailure, and a received body is routed to parserData. parserData rejects any code other
 * than 200, then reads data as a typed list, and reports the outcome through onPostExecute or
 * onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicTagModel;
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
 * 动态标签-》标签搜索
 */
public class DynamicTagSearchRequest extends ResultPostExecute<List<DynamicTagModel>> {

    private void parserData(String result) {

        // 实现对返回数据的解析
        try {
            //解析json
            Gson gson = new Gson();

            // Only the code field matters at this stage; the text is parsed a second time below to
            // reach data.
            ErrorResult er = gson.fromJson(result, ErrorResult.class);
            // For a non-200 reply, the server's own ErrorResult reaches the listener and parsing
            // stops.
            if (er.code != 200) {//请求失败
                onErrorResult(er);
                return;
            }

            JsonElement json = JsonParser.parseString(result);
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement data = jsonObject.get("data");

            // The TypeToken captures List<DynamicTagModel> at run time, so Gson builds real
            // DynamicTagModel elements instead of maps.
            Type type = new TypeToken<List<DynamicTagModel>>() {}.getType();
            // No matches as an empty array give an empty list; an absent or null data gives null.
            List<DynamicTagModel> resultModel = gson.fromJson(data, type);
            onPostExecute(resultModel);

        } catch (Exception e) {
            // Every exception in the try, including one thrown by onPostExecute, is turned into
            // code -1 with the data_parser_error message.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     *
     * @param keyword 搜索关键字
     */
    public Call request(String keyword) {

        FormBody.Builder builder = new FormBody.Builder();
        // The keyword is form-encoded as given. A null keyword throws inside the builder, before
        // any Call exists.
        builder.add("keyword", keyword);
        Call call = MyOkHttp.request("https://www.apiv2.server.example", "/dynamic/tag/search", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        // The Call has already been enqueued, so the caller should only keep it for cancelling.
        return call;

    }

}
