/*
 * Looks up the state of an existing order by its order number and delivers it as a PayQueryModel.
 * The type argument selects the coin or member query path, and the order number is posted as a
 * form field. The enqueued callback sends network failures to requestFailure and response text to
 * parserData. parserData accepts only envelope code 200 and maps data for onPostExecute.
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

/**
 * description  查询订单
 */
public class PayOrderQueryRequest extends ResultPostExecute<PayQueryModel> {

    private void parserData(String json) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // A non-200 code ends the parse with the server's ErrorResult, so data is not read.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            JsonObject obj = JsonParser.parseString(json).getAsJsonObject();
            PayQueryModel item = gson.fromJson(obj.get("data"), PayQueryModel.class);
            onPostExecute(item);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 查询订单
     * @param orderSn 订单号
     * @param type    1金币 其他会员
     * @return okhttp3.Call
     */
    public Call request(String orderSn, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null orderSn makes FormBody.Builder.add throw before the Call exists.
        builder.add("orderSn", orderSn);
        // type 1 queries /coin/order/query, and every other value, for example 2, queries
        // /member/order/query, the same split PayOrderCreateRequest uses.
        Call call = MyOkHttp.request("https://api.example",
                type == 1 ? "/coin/order/query" : "/member/order/query",
                builder.build());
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
