/*
 * Submits a phone number, new password, SMS code and area code to reset a password. request sends
 * the four strings as form fields and enqueues the Call. Transport failures reach requestFailure,
 * and every received body reaches parserData. parserData looks only at the code field and reports
 * success with no payload.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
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
 * 忘记密码
 */
public class ForgetPwdRequest extends ResultPostExecute<Object> {

    private void parserData(String result) {
        // 实现对返回数据的解析
        try {
            //解析json
            Gson gson = new Gson();

            // This is the only parse: since data is never read, a 200 reply counts as success
            // whatever data holds.
            ErrorResult er = gson.fromJson(result, ErrorResult.class);
            // Any code other than 200 forwards the server's ErrorResult and skips the success
            // path.
            if (er.code != 200) {//请求失败
                onErrorResult(er);
                return;
            }

            // Success has no payload, so listeners receive null and must act on the callback
            // itself, not on its argument.
            onPostExecute(null);

        } catch (Exception e) {
            // Malformed or empty text makes the parse or er.code throw, which is reported as code
            // -1 with the data_parser_error message.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param phone 手机号
     * @param pwd   密码
     * @param code  短信验证码
     * @param zone  区号
     */
    public Call request(String phone, String pwd, String code, String zone) {

        // The strings are form-encoded as given, with no validation; a null in any of them throws
        // inside the builder, before a Call is created.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("pwd", pwd);
        builder.add("code", code);
        builder.add("zone", zone);

        Call call = MyOkHttp.request("https://www.apiv2.server.example", "/users/pwd/forget", builder.build());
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
        // The Call is returned already enqueued, so callers can cancel it but not execute it
        // again.
        return call;

    }

}
