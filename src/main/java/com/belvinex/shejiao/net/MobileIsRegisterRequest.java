/*
 * Asks the server whether a phone number exists for a given check type, and delivers the answer as
 * a Boolean. request posts phone and type, enqueues the call and returns it. parserData forwards
 * non-200 codes as errors and otherwise reads data as a boolean.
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
 * 验证手机号码是否存在
 */
public class MobileIsRegisterRequest extends ResultPostExecute<Boolean> {

    /**
     * 解析数据
     *
     * @param responseString 网络相应的原始String数据
     */
    private void parserData(String responseString) {
        try {
            ErrorResult obj = new Gson().fromJson(responseString, ErrorResult.class);
            if (obj.code != 200) {
                onErrorResult(obj);
            } else {
                JsonObject jsonObject = JsonParser.parseString(responseString).getAsJsonObject();
                // getAsBoolean accepts a JSON true or false, or a string parsed with
                // Boolean.parseBoolean, so the string yes or the number 1 yields false; a missing
                // data field throws into the catch.
                onPostExecute(jsonObject.get("data").getAsBoolean());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 验证手机号码是否存在
     *
     * @param phone 手机号码
     * @param type  验证类型
     */
    public Call request(String phone, int type) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("phone", phone);
        // The int is sent as its decimal text, so type 1 becomes the form field type=1.
        formBodyBuilder.add("type", String.valueOf(type));

        Call call = MyOkHttp.request("https://backend.example", "/users/mobile_is_exist", formBodyBuilder.build());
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
