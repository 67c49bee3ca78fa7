/*
 * Searches help-center questions by keyword and decodes the reply's data array into
 * HelpProblemModel objects. request posts the keyword as a form field through MyOkHttp and
 * enqueues the call. The UICallback sends network failures to requestFailure and reply text to
 * parserData, which checks code before it decodes data.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.HelpProblemModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class UserHelpSearchRequest extends ResultPostExecute<List<HelpProblemModel>> {

    private void parserData(String result){
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject msgObj = JsonParser.parseString(result).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
            // builds HelpProblemModel items rather than generic maps.
            Type type = new TypeToken<List<HelpProblemModel>>(){}.getType();
            List<HelpProblemModel> data = gson.fromJson(msgObj.get("data"), type);
            // An exception thrown inside onPostExecute is caught below as well, and reported as a
            // parse error.
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 搜索帮助中心问题
     */
    public Call request(String keyword){
        FormBody.Builder params = new FormBody.Builder();
        // The keyword is added unchanged, so trimming and empty checks are left to the caller.
        params.add("keyword",keyword);
        Call call = MyOkHttp.request("https://www.apiv2.social-service.example","/users/help/search",params.build());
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
