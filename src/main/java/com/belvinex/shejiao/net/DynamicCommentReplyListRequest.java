/*
 * Fetches one page of replies under a dynamic comment. request sends cid, pageNo and pageSize as
 * form fields through MyOkHttp and queues the call. parserData checks the server code and decodes
 * data into a single DynamicCommentModel for onPostExecute. Server errors and parse failures go to
 * onErrorResult, and transport failures to requestFailure.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicCommentReplyListRequest extends ResultPostExecute<DynamicCommentModel> {

    private void parserData(String string) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(string, ErrorResult.class);
            // A non-200 code, for example 500, is forwarded untouched and skips decoding.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }
            JsonObject dynamicPraise = JsonParser.parseString(string).getAsJsonObject();
            // data is decoded as one DynamicCommentModel object, not as a list, so it must be a
            // JSON object. An array there throws and is reported as a parse error, and a missing
            // data member yields null.
            onPostExecute(gsonUtil.fromJson(dynamicPraise.get("data"), DynamicCommentModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            // The catch covers malformed JSON and wrong shapes alike, reporting them as code -1
            // with the localized data_parser_error text.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int cid, int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each int becomes decimal text, so cid 8, page 1, size 20 send cid=8, pageNo=1,
        // pageSize=20.
        builder.add("cid", String.valueOf(cid));
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/dynamic/comment/reply/list", builder.build());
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
