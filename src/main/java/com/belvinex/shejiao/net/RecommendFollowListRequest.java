/*
 * Fetches the users recommended for following. request posts a form and returns the enqueued Call,
 * whose callback passes failures to requestFailure and the body text to parserData. On code 200
 * the "data" array becomes a List of UsersRecommendFollowModel for onPostExecute; any other code
 * reaches onErrorResult unchanged.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class RecommendFollowListRequest extends ResultPostExecute<List<UsersRecommendFollowModel>> {

    public Call request(int data) {

        // No fields are added, so the POST carries an empty form body.
        FormBody.Builder builder = new FormBody.Builder();

        Call call = MyOkHttp.request("https://www.backend.example", "/users/recommend/follow/list", builder.build());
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

    /**
     * 解析返回的数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonList = JsonParser.parseString(result).getAsJsonObject();
                // A TypeToken is needed because a plain List class loses the element type to
                // erasure, and Gson would then build generic maps instead of
                // UsersRecommendFollowModel objects.
                Type type = new TypeToken<List<UsersRecommendFollowModel>>() {
                }.getType();
                // If the reply has no "data", get returns null, Gson returns null for it, and
                // onPostExecute receives null rather than an empty list.
                List<UsersRecommendFollowModel> models = gson.fromJson(jsonList.get("data"), type);
                onPostExecute(models);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, e.g. a "data" that is not an array, are reported with code -1 and the
            // data_parser_error string.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

}
