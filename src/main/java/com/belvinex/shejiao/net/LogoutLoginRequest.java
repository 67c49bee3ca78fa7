/*
 * Logs the user out and reports success as Boolean.TRUE. request sends no form body and enqueues
 * the call. parserData checks only the code field and never reads data, so any 200 reply counts as
 * success and anything else goes to onErrorResult.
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

/**
 * 退出登录
 */
public class LogoutLoginRequest extends ResultPostExecute<Boolean> {

    /**
     * 解析数据
     *
     * @param responseString 网络相应的原始String数据
     */
    private void parserData(String responseString) {
        try {
            // A reply that is empty or not a JSON object either throws here or yields null, and
            // both cases end in the catch.
            ErrorResult obj = new Gson().fromJson(responseString, ErrorResult.class);
            if (obj.code != 200) {
                onErrorResult(obj);
            } else {
                // This class never delivers Boolean.FALSE; a failure is signalled only through
                // onErrorResult or requestFailure.
                onPostExecute(Boolean.TRUE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 退出登录
     */
    public Call request() {

        Call call = MyOkHttp.request("https://backend.example", "/users/logout", null);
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
