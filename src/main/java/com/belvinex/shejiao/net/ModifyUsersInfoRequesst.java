/*
 * Sends an edited user profile to the server as a JSON body and hands back the profile the server
 * returns. request serializes the given UsersLoginModel with Gson, enqueues the Call from
 * MyOkHttp, and routes failures to requestFailure and response text to parserData. parserData
 * checks the envelope code, then maps the data object to UsersLoginModel for onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description  修改会员信息
 */
public class ModifyUsersInfoRequesst extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // Gson returns null for a null JsonElement, so a response without data reaches
            // onPostExecute as null rather than as an error.
            UsersLoginModel loginModel = gson.fromJson(JsonParser.parseString(json).getAsJsonObject().get("data"), UsersLoginModel.class);
            onPostExecute(loginModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(UsersLoginModel item) {
        // The JSON media type with UTF-8 tells the server to read the body as JSON, not as form
        // fields.
        MediaType JSON = MediaType.Companion.parse("application/json; charset=utf-8");
        // Gson leaves out null fields by default, so only the fields set on item are sent.
        RequestBody formBody = RequestBody.Companion.create(new Gson().toJson(item), JSON);
        Call call = MyOkHttp.request("https://api.example", "/users/modify", formBody);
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
