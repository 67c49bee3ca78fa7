/*
 * Asks the backend for a user's phone data by uid and hands back a ReadPhoneResultModel. request
 * posts the uid as a form field and enqueues the call. The callback routes network failures to
 * requestFailure and the response text to parserData, which delivers the "data" object on code 200
 * and an ErrorResult otherwise.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.ReadPhoneResultModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ReadPhoneRequest extends ResultPostExecute<ReadPhoneResultModel> {

    public Call request(int data) {

        FormBody.Builder builder = new FormBody.Builder();
        // The int uid is sent as its decimal text, e.g. 1024 becomes "1024".
        builder.add("uid", String.valueOf(data));
        Call call = MyOkHttp.request("https://www.backend.example", "/users/read/phone", builder.build());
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

    /**
     * 解析返回的数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // Any code other than 200 is forwarded as the server's own ErrorResult, and the "data"
            // member is never read in that case.
            if (errorResult.code == 200) {
                JsonObject json = JsonParser.parseString(result).getAsJsonObject();
                ReadPhoneResultModel model = gson.fromJson(json.get("data"), ReadPhoneResultModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures, such as a body that is not JSON, are reported with code -1 and the
            // data_parser_error string.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

}
