/*
 * Loads one page of wallet bill entries, sending pageNo and pageSize as form fields, and decodes
 * the reply's "data" array into WalletBillModel items. request enqueues the call and returns it
 * without waiting; the UICallback routes failures to requestFailure and reply text to parserData.
 * There, a non-200 code or any exception goes to onErrorResult, and the list goes to
 * onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.WalletBillModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class WalletBillListRequest extends ResultPostExecute<List<WalletBillModel>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //检测是否错误
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
            } else {
                JsonElement element = JsonParser.parseString(result).getAsJsonObject().get("data");
                // The anonymous TypeToken keeps the erased element type, so Gson builds
                // WalletBillModel objects instead of generic maps.
                Type type = new TypeToken<List<WalletBillModel>>() {
                }.getType();
                List<WalletBillModel> list = gson.fromJson(element, type);
                onPostExecute(list);
            }
        } catch (Exception e) {
            // The trace is printed, then the error is reported with code -1 and the localized
            // parse-error text.
            e.printStackTrace();
            String errorParser = LocationManager2.getInstance().getContext().getString(R.string.data_parser_error);
            ErrorResult errorResult = new ErrorResult(-1, errorParser);
            onErrorResult(errorResult);
        }
    }
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder form = new FormBody.Builder();
        // For example pageNo 3 and pageSize 15 are sent as pageNo=3 and pageSize=15.
        form.add("pageNo",String.valueOf(pageNo));
        form.add("pageSize",String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example", "/users/wallet/bill", form.build());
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
        return call;
    }
}
