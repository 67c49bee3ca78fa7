/*
 * Fetches the list of recommended user tags and passes it to onPostExecute, decoded into
 * UsersTagModel items. request enqueues the call with no parameters and returns it immediately;
 * replies come back through the UICallback into parserData, which sends a non-200 code or any
 * parsing exception to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersTagModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class UsersRegisterTagSelRequest extends ResultPostExecute<List<UsersTagModel>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //检测是否错误
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
            } else {
                JsonElement element = JsonParser.parseString(result).getAsJsonObject().get("data");
                // The TypeToken subclass keeps the element type that erasure would drop, so each
                // item is built as a UsersTagModel.
                Type type = new TypeToken<List<UsersTagModel>>() {
                }.getType();
                List<UsersTagModel> list = gson.fromJson(element, type);
                onPostExecute(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errorParser = LocationManager2.getInstance().getContext().getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(-1, errorParser);
            // Parse failures are reported with code -1 and the localized text, so callers see one
            // error channel for both server and local errors.
            onErrorResult(errorResult);
        }
    }
    public Call request() {
        // Null is passed as the body, so this request sends no fields of its own.
        Call call = MyOkHttp.request("https://api.example", "/users/tag/recommend", null);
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
        return call;
    }
}
