/*
 * Creates a payment order for either a coin or a member purchase and returns the server's
 * PayOrderModel. request posts the item id and payment channel code as form fields to one of two
 * paths chosen by type. It enqueues the Call from MyOkHttp and routes failures to requestFailure
 * and the response body to parserData. parserData accepts only envelope code 200 before mapping
 * data to PayOrderModel for onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.PayOrderModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * description  创建订单
 */
public class PayOrderCreateRequest extends ResultPostExecute<PayOrderModel> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            PayOrderModel item = gson.fromJson(obj.get("data"), PayOrderModel.class);
            onPostExecute(item);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 创建订单
     *
     * @param pid     服务器项id
     * @param payCode 支付渠道编码
     * @param type    1金币 其他会员
     * @return okhttp3.Call
     */
    public Call request(int pid, String payCode, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pid", String.valueOf(pid));
        // FormBody.Builder.add takes non-null strings, so a null payCode throws here, before any
        // request is enqueued.
        builder.add("payCode", payCode);

        // Only type 1 picks the coin path. Any other value, such as 2 or 0, falls through to
        // /member/order/create.
        String attach = type == 1 ? "/coin/order/create" : "/member/order/create";
        Call call = MyOkHttp.request("https://api.example", attach, builder.build());
        UICallback callback = new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        };
        call.enqueue(callback);
        return call;
    }

}
