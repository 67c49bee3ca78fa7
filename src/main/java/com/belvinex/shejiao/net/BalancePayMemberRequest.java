/*
 * Pays an order from the account balance: it posts the order serial as a form field to one of two
 * endpoints. It delivers the resulting PayQueryModel, or an ErrorResult on a non-200 code or an
 * unreadable body.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.PayQueryModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BalancePayMemberRequest extends ResultPostExecute<PayQueryModel> {

    /**
     * The envelope code decides success, and the "data" object becomes the PayQueryModel.
     */
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);

            int resultCode = errorResult.code;
            if (resultCode != 200) {
                // Payment errors reported by the server arrive here with the server's own code and
                // message.
                onErrorResult(errorResult);
                return;
            }

            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();

            // A missing "data" means onPostExecute gets null even though the code was 200.
            PayQueryModel result = gson.fromJson(jsonObject.get("data"), PayQueryModel.class);
            onPostExecute(result);

        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures carry code -1 and the localized parser-error string.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * The form carries only "orderSn"; type selects the endpoint and is not itself sent.
     */
    public Call request(String orderSn, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("orderSn", orderSn);

        String url = "/member/balance/pay";
        // Only type 1 switches to the coin endpoint. Any other value, for example 0 or 2, keeps
        // /member/balance/pay.
        if (type == 1) {
            url = "/coin/balance/pay";
        }
        // Unlike the parameterless requests, a built form body is passed here.
        final Call call = MyOkHttp.request("https://api.social.example", url, builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });

        // Returned immediately so the caller can cancel the payment request.
        return call;
    }
}
