/*
 * Fetches one page of dynamics a user has collected. request sends uid, pageNo and pageSize as
 * form fields through MyOkHttp and queues the call. UICallback routes a transport failure to
 * requestFailure and a response body to parserData. parserData checks the server code and decodes
 * the data array into a List of DynamicModel for onPostExecute. Server errors and parse failures
 * both end in onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicCollectListRequest extends ResultPostExecute<List<DynamicModel>> {

    /**
     * The body is parsed twice: once into ErrorResult only to read code, and once as a tree so
     * that just the data member is decoded. Any code other than 200, for example 500, goes to
     * onErrorResult unchanged and nothing is decoded.
     */
    private void parserData(String string) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(string, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject dynamicPraise = JsonParser.parseString(string).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the full type List<DynamicModel>, which a
            // plain List.class would lose to erasure.
            Type type = new TypeToken<List<DynamicModel>>() {
            }.getType();
            onPostExecute(gsonUtil.fromJson(dynamicPraise.get("data"), type));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as malformed JSON or a body that is not a JSON object, becomes
            // code -1 with the localized data_parser_error text, which keeps it apart from codes
            // the server sends.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid, int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/collect/list", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String string) {
                parserData(string);
            }
        });
        return call;
    }
}
