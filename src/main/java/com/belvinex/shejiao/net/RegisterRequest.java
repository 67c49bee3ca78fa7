/*
 * Submits a new user's registration profile and returns the login data the server issues for it.
 * request fills a form with the profile, phone and third-party account values, enqueues it and
 * returns the Call. If building or sending throws, it reports a submit_data_error ErrorResult and
 * returns null instead. parserData turns a code-200 reply into a UsersLoginModel for onPostExecute
 * and passes any other code, or a parse failure, to onErrorResult.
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
 * 写入注册资料
 */

public class RegisterRequest extends ResultPostExecute<UsersLoginModel> {

    /**
     * 写入注册资料
     */
    public Call request(String nickname, String avatar_url, String phone, String smsCode, int sex, long birthday, String unionid, String qqUnionid, String country,String wxAccessToken) {

        try {
            FormBody.Builder builder = new FormBody.Builder();
            // nickname and avatar_url get no default, so a null value for either throws here and
            // ends in the catch below.
            builder.add("nickname", nickname);
            builder.add("avatar_url", avatar_url);
            // Optional values are replaced before add is called, because FormBody.Builder.add
            // rejects null: a null country becomes "86" and the other optional strings become
            // empty.
            builder.add("zone", country == null ? "86" : country);
            builder.add("phone", phone == null ? "" : phone);
            builder.add("sms_code", smsCode == null ? "" : smsCode);
            // Numbers go as decimal text, e.g. sex 1 becomes "1", and birthday keeps its full long
            // value.
            builder.add("sex", String.valueOf(sex));
            builder.add("birthday", String.valueOf(birthday));
            builder.add("unionid", unionid == null ? "" : unionid);
            builder.add("wx_openid", qqUnionid == null ? "" : qqUnionid);
            builder.add("wx_access_token", wxAccessToken == null ? "" : wxAccessToken);

            Call call = MyOkHttp.request("https://www.backend.example", "/users/register", builder.build());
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
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.submit_data_error)));
            // Callers must expect a null Call when this branch runs; onErrorResult has already
            // been called by then.
            return null;
        }

    }


    private void parserData(String result) {

        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject json = JsonParser.parseString(result).getAsJsonObject();

                UsersLoginModel usersModel = gson.fromJson(json.get("data"), UsersLoginModel.class);
                onPostExecute(usersModel);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }

    }

}
