/*
 * Reports to the server whether the app is in the foreground. request posts that flag to the
 * heartbeat endpoint and enqueues the call. parserData then checks the envelope code and passes
 * the boolean in data to onPostExecute, while transport failures go to requestFailure.
 */
package com.belvinex.shejiao.net;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

public class SendAppHeartbeatRequest extends ResultPostExecute<Boolean> {

    private void parserData(String json) {
        try {
            JsonElement jsonElement;
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            jsonElement = JsonParser.parseString(json);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // getAsBoolean is lenient with primitives: data true or the string "true" gives true,
            // and other strings give false. A missing or null data field throws and is caught
            // below.
            boolean value = jsonObject.get("data").getAsBoolean();
            onPostExecute(value);
        } catch (Exception e) {
            e.printStackTrace();
            // Every parse failure becomes code -1, carrying the localized parse-error message.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The flag is sampled when request runs, not when the call is sent. It goes out as the
        // text "true" or "false".
        formBuilder.add("isAppForeground", String.valueOf(AppUtils.isAppForeground()));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/users/app/heartbeat/send", formBuilder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }

}
