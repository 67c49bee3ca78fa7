/*
 * Logs in with a WeChat OpenId and delivers a UsersLoginModel. request posts the single openid
 * field and enqueues the call. The reply is parsed once to read code and again to map data;
 * non-200 codes go to onErrorResult, and transport failures go to requestFailure.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import okhttp3.FormBody;

/**
 * 微信登录
 */
public class LoginWechatRequest extends ResultPostExecute<UsersLoginModel> {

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
                // A reply with code 200 and a data object maps that object here, while a reply
                // with code 500 stops at onErrorResult and never reaches this line.
                onPostExecute(gson.fromJson(jsonObject.get("data"), UsersLoginModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 微信登录
     *
     * @param openid 微信 OpenId
     */
    public Call request(String openid) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // openid must not be null, because OkHttp's form builder throws on a null value before the
        // call is even created.
        formBodyBuilder.add("openid", openid);

        Call call = MyOkHttp.request("https://backend.example", "/users/login/wechat", formBodyBuilder.build());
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
