/*
 * Deletes one of the user's answers by id and reports the MyAnswerModel list returned in the
 * reply. request sends the id, enqueues the call and returns the live Call. Failures route to
 * requestFailure and bodies to parserData. parserData checks the envelope code first and decodes
 * "data" into the list only for code 200, so an error reply is never treated as answer data.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.MyAnswerModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class DeleteMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {


    public Call request(int id) {


        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.api.example", "/myanswer/delete", builder.build());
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


    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
                Type type = new TypeToken<List<MyAnswerModel>>() {
                }.getType();
                // A null or missing "data" yields null rather than an exception, so onPostExecute
                // may receive null.
                List<MyAnswerModel> messageModels = gson.fromJson(jsonObject.get("data"), type);
                onPostExecute(messageModels);
            } else {
                // Any other code, for example 500, forwards the envelope unchanged.
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed or unexpected JSON is caught here and becomes code -1 with a localized
            // message.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

}
