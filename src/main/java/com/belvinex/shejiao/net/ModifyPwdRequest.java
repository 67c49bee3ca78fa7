/*
 * Submits a new password as a form field and reports whether the server applied it. request builds
 * the body, gets a Call from MyOkHttp and enqueues a UICallback. Transport failures go to
 * requestFailure, and response text goes to parserData, which checks the envelope code before
 * reading the boolean data field and calling onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * description  修改用户密码
 */
public class ModifyPwdRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // Only 200 is success. Any other code passes the server's own ErrorResult to
            // onErrorResult, and data is never read.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            // getAsBoolean throws when data is absent or is not a boolean, and that exception
            // lands in the catch below.
            boolean isUpdated = obj.get("data").getAsBoolean();
            onPostExecute(isUpdated);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON or a missing field ends here as code -1 with the localized
            // parse-error text.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pwd", pwd);
        Call call = MyOkHttp.request("https://api.example", "/users/modifypwd", builder.build());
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
