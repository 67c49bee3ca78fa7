/*
 * Loads a user's info by id and decodes the reply's data into a UsersModel. request posts uid as a
 * form field through MyOkHttp and enqueues the call. The UICallback forwards transport failures to
 * requestFailure and reply bodies to parserData, which reads code first and decodes data only when
 * it is 200.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class UsersInfoRequest extends ResultPostExecute<UsersModel> {

    private void parserData(String result){
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // Codes other than 200 go to onErrorResult as parsed, and parsing stops there.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject msgObj = JsonParser.parseString(result).getAsJsonObject();
            // If data holds fields that UsersModel lacks, Gson skips them. Fields missing from
            // data are not set by Gson.
            UsersModel data = gson.fromJson(msgObj.get("data"), UsersModel.class);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 用户信息
     * @param uid 用户id
     */
    public Call request(int uid){
        FormBody.Builder params = new FormBody.Builder();
        // uid is written in decimal, so request(42) posts uid=42.
        params.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request("https://www.apiv2.social-service.example","/users/info",params.build());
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
