/*
 * Binds a phone number. request sends phone, code and zone as form fields and enqueues the call.
 * parserData returns the reply's "data" member as a string through onPostExecute, or reports a
 * non-200 ErrorResult or a parse failure through onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import okhttp3.FormBody;
import okhttp3.RequestBody;

public class BindPhoneRequest extends ResultPostExecute<String> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            JsonElement jsonElement = jsonObject.get("data");
            // getAsString also accepts a JSON number or boolean and returns its text, so 42
            // becomes "42". A JSON object or JSON null throws and falls to the catch.
            String phone = jsonElement.getAsString();
            onPostExecute(phone);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * The three values are added in this order, so the body encodes as phone=…&code=…&zone=…, with
     * each value URL-encoded by FormBody.
     */
    public Call request(String phone, String code, String zone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("code", code);
        builder.add("zone", zone);
        RequestBody body = builder.build();

        Call data = MyOkHttp.request("https://api.example", "/users/bind/phone", body);
        data.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return data;
    }
}
