/*
 * Fetches the help content for the wallet section as a HelpCategoryModel. Control runs from
 * request through the enqueued callback to parserData. There, a reply with code 200 has its data
 * member decoded and passed to onPostExecute, and any other code is forwarded unchanged to
 * onErrorResult. Failures during parsing become a code -1 error.
 */
package com.belvinex.shejiao.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;

/**
 * 钱包帮助数据请求
 */
public class HelpWalletRequest extends ResultPostExecute<HelpCategoryModel> {
    /**
     * 解析返回的json
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The code comes from the ErrorResult parse of the full body, and data is decoded
            // separately afterwards. A 200 reply with malformed data therefore still ends in the
            // catch.
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                //将json数据变为拿到的对象
                HelpCategoryModel helpCategoryModel = gson.fromJson(jsonObject.get("data"), HelpCategoryModel.class);
                onPostExecute(helpCategoryModel);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Context context = LocationManager2.getInstance().getContext();
            String msg = context.getString(R.string.data_parser_error);
            onErrorResult(new ErrorResult(-1, msg));
        }

    }

    /**
     * 发送请求
     */
    public Call request() {
        // No parameters are sent; the body argument is null.
        Call call = MyOkHttp.request("https://www.apiv2.social.example", "/users/wallet/help", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call response, String data) {
                parserData(data);
            }
        });
        return call;
    }

}
