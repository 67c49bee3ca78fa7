/*
 * Loads one page of a user's fans and delivers it as a list of FansModel. request sends uid,
 * pageNo and pageSize as form fields and enqueues the Call. An I/O failure goes to requestFailure,
 * and any response text goes to parserData. parserData returns the server error for codes other
 * than 200. Otherwise it deserializes data through a TypeToken and hands the list to
 * onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.FansModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 粉丝
 */
public class FansListRequest extends ResultPostExecute<List<FansModel>> {

    /**
     * The whole body is parsed once as ErrorResult to check code, and once as a JSON tree to
     * isolate data.
     */
    private void parserData(String result) {
        try {
            //解析json
            Gson gson = new Gson();

            ErrorResult er = gson.fromJson(result, ErrorResult.class);
            // A non-200 code delivers the server's ErrorResult unchanged; no list is produced.
            if (er.code != 200) {//请求失败
                onErrorResult(er);
                return;
            }

            JsonElement json = JsonParser.parseString(result);
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement data = jsonObject.get("data");

            // The anonymous subclass preserves the generic List<FansModel> type, so each element
            // is built as FansModel rather than as a map.
            Type type = new TypeToken<List<FansModel>>() {
            }.getType();
            // A page past the end that comes back as an empty array becomes an empty list; a
            // missing data becomes null.
            List<FansModel> resultModel = gson.fromJson(data, type);
            onPostExecute(resultModel);

        } catch (Exception e) {
            // Parse failures and any exception thrown by onPostExecute are reported as code -1
            // with the localized data_parser_error text.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * @param uid      用户id
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    public Call request(int uid, int pageNo, int pageSize) {

        // Paging values are sent unchecked; for example, pageNo 2 and pageSize 20 go out as the
        // strings "2" and "20".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));

        Call call = MyOkHttp.request("https://www.apiv2.server.example", "/users/fans/list", builder.build());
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
        // Returned after enqueue, so the caller can cancel it, for instance when leaving the page.
        return call;
    }

}
