/*
 * Logs in with an account, area code and password and delivers the server's data object as a
 * UsersLoginModel. request posts the three values as form fields, enqueues the call and returns it
 * so the caller keeps a handle. The response body goes to parserData, which first reads only code
 * into ErrorResult and then parses the string again to map data. A code other than 200 reaches
 * onErrorResult unchanged, and failed parsing becomes a -1 error.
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
 * 账号密码登录
 */
public class LoginRequest extends ResultPostExecute<UsersLoginModel> {

    /**
     * 解析数据
     *
     * @param responseString 网络相应的原始String数据
     */
    private void parserData(String responseString) {
        try {
            Gson gson = new Gson();
            // Gson returns null for an empty body, so obj.code then throws and the empty reply is
            // handled by the catch as a parse error.
            ErrorResult obj = gson.fromJson(responseString, ErrorResult.class);
            if (obj.code != 200) {
                onErrorResult(obj);
            } else {
                JsonObject jsonObject = JsonParser.parseString(responseString).getAsJsonObject();
                onPostExecute(gson.fromJson(jsonObject.get("data"), UsersLoginModel.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 账号密码登录
     *
     * @param account 登录账号
     * @param zone    地区编号
     * @param pwd     登录密码
     */
    public Call request(String account, String zone, String pwd) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add("account", account);
        formBodyBuilder.add("zone", zone);
        formBodyBuilder.add("pwd", pwd);

        Call call = MyOkHttp.request("https://backend.example", "/users/login", formBodyBuilder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                // Unlike most of the other requests here, this failure path also prints the stack
                // trace before handing off.
                e.printStackTrace();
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
