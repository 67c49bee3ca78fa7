/*
 * Looks up an address for the caller's IP through the Baidu Map web API and delivers the
 * "content.address_detail" object as a BMapIPLocation. This response has no app envelope: success
 * is read from its "status" field, where 0 means success.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.BMapIPLocation;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;

public class BaiduMapIPLocationRequest extends ResultPostExecute<BMapIPLocation> {

    /**
     * No ErrorResult is decoded here; every failure is built locally with code -1.
     */
    private void parserData(String data) {
        try {
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();

            // a non-zero status means the lookup failed
            int resultCode = jsonObject.get("status").getAsInt();
            if (resultCode != 0) {
                // The service's own error details are dropped. For example, any status such as 1
                // or 302 becomes code -1 with the generic data_result_error string.
                onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_result_error)));
                return;
            }

            Gson gson = new Gson();

            // If "content" is missing, calling getAsJsonObject on null throws and is reported as a
            // parser error. A missing "address_detail" gives a null result.
            BMapIPLocation result = gson.fromJson(jsonObject.get("content").getAsJsonObject().get("address_detail"), BMapIPLocation.class);
            onPostExecute(result);

        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // The key comes from the config held by ConfigManager, so that config must be loaded
        // before request() is called. It is inserted into the query string as is, and anything
        // thrown here reaches the caller, since no try covers it.
        final Call call = MyOkHttp.request("https://api.map.baidu.com", String.format("/location/ip?ak=%s", ConfigManager.getInstance().getConfig().getBaiduMapWebApiAk()), null);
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

        // Returned for cancellation; the location arrives through the callbacks.
        return call;
    }
}
