/*
 * Reads the user's notification settings and decodes the reply's data into a
 * UsersNotifySettingModel. request enqueues a call through MyOkHttp with a null body. The
 * UICallback passes network failures to requestFailure and reply text to parserData, which checks
 * code before decoding data.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;

public class UsersNotifySettingGetRequest extends ResultPostExecute<UsersNotifySettingModel> {

    private void parserData(String result){
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The code check comes first so that an error reply, whose data may be absent, is not
            // decoded as settings.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject msgObj = JsonParser.parseString(result).getAsJsonObject();
            UsersNotifySettingModel data = gson.fromJson(msgObj.get("data"), UsersNotifySettingModel.class);
            // A reply with code 200 but no data member reaches onPostExecute as a null model.
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 获取用户通知设置
     */
    public Call request(){
        // No parameters are sent, and MyOkHttp.request receives null as its body.
        Call call = MyOkHttp.request("https://www.apiv2.social-service.example","/users/notify/setting/get",null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call,e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
