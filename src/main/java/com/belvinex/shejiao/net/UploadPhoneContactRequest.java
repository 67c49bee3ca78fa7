/*
 * Uploads the phone contact list as a JSON array and reports plain success. request serializes the
 * list with Gson into a UTF-8 JSON body and enqueues it through MyOkHttp. The UICallback passes
 * failures to requestFailure and reply text to parserData, which only checks code.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.PhoneContactInfo;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadPhoneContactRequest extends ResultPostExecute<Boolean> {

    private void parserData(String result){
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            // Only true is ever delivered. A non-200 code or a parse error goes to onErrorResult
            // instead.
            onPostExecute(true);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 上传手机通讯录
     * @param phoneContactLite 手机通讯录
     */
    public Call request(List<PhoneContactInfo> phoneContactLite){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Each PhoneContactInfo becomes one array element under Gson's default field naming. An
        // empty list sends [] and a null list sends the text null.
        Call call = MyOkHttp.request("https://www.apiv2.social-service.example","/contact/phone/upload",RequestBody.create(new Gson().toJson(phoneContactLite), mediaType));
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
