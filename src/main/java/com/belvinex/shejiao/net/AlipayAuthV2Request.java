/*
 * Fetches an authorization string from the server with a call that has no body and hands it on
 * unchanged. request enqueues the call, and the callback sends failures to requestFailure and
 * response text to parserData. When the code is 200, parserData returns the data member as a
 * string.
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

/*
 * 支付宝授权信息
 */
public class AlipayAuthV2Request extends ResultPostExecute<String> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
            } else {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                // data must be a JSON string or number. If it is missing, get returns null; if it
                // is null or an object, getAsString throws. Either way the catch reports code -1.
                onPostExecute(jsonObject.get("data").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv2.social.example", "/alipay/auth_v2", null);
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
