/*
 * Logs in with phone, area code and SMS verification code, optionally carrying WeChat identifiers,
 * and delivers a UsersLoginModel. request builds five form fields, enqueues the call and returns
 * it. parserData then checks code and either maps data or reports an error through the same
 * ErrorResult path as the other login requests.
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
 * 手机验证码登录
 */
public class LoginSmsRequest extends ResultPostExecute<UsersLoginModel> {

    /**
     * 解析数据
     *
     * @param responseString 网络相应的原始String数据
     */
    private void parserData(String responseString) {
        try {
            Gson gson = new Gson();
            // This first pass only serves to read code; the full string is parsed a second time
            // below to reach data.
            ErrorResult obj = gson.fromJson(responseString, ErrorResult.class);
            if (obj.code != 200) {
                onErrorResult(obj);
            } else {
                JsonObject jsonObject = JsonParser.parseString(responseString).getAsJsonObject();
                onPostExecute(gson.fromJson(jsonObject.get("data"), UsersLoginModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown inside onPostExecute or onErrorResult are also caught here, since
            // both run inside the try.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 手机验证码登录
     * unionid 与 wx_openid 为空时传空字符串
     *
     * @param phone    手机号码
     * @param zone     地区编号
     * @param code     短信验证码
     * @param unionid  微信 UnionID
     * @param wxOpenid 微信 OpenId
     */
    public Call request(String phone, String zone, String code, String unionid, String wxOpenid) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("phone", phone);
        formBodyBuilder.add("zone", zone);
        formBodyBuilder.add("code", code);
        // OkHttp's form builder throws on a null value, so a missing unionid or wx_openid is sent
        // as an empty field rather than left out; both keys are therefore always in the body.
        formBodyBuilder.add("unionid", unionid == null ? "" : unionid);
        formBodyBuilder.add("wx_openid", wxOpenid == null ? "" : wxOpenid);

        Call call = MyOkHttp.request("https://backend.example", "/users/login/sms", formBodyBuilder.build());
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
