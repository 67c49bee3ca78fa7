/*
 * Posts an additional feedback message and reads the stored message back as a
 * FeedbackMessageModel. request serializes the whole model into one form field and enqueues the
 * Call. Network failures reach requestFailure, and received bodies reach parserData. parserData
 * returns the server error for codes other than 200. On 200 it decodes data into the same model
 * type and passes it to onPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.FeedbackMessageModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 追加反馈
 */
public class FeedbackMessageRequest extends ResultPostExecute<FeedbackMessageModel> {

    private void parserData(String result) {
        // 实现对返回数据的解析
        try {
            //解析json
            Gson gson = new Gson();

            // The first parse reads only code; data comes from the tree parse that follows.
            ErrorResult er = gson.fromJson(result, ErrorResult.class);
            // For any code other than 200, the server's ErrorResult goes to the listener unchanged
            // and nothing is decoded.
            if (er.code != 200) {//请求失败
                onErrorResult(er);
                return;
            }

            JsonElement json = JsonParser.parseString(result);
            JsonObject jsonObject = json.getAsJsonObject();

            JsonElement data = jsonObject.get("data");
            // The reply's data is decoded into the same model class that was sent; a missing or
            // null data yields null.
            FeedbackMessageModel resultModel = gson.fromJson(data, FeedbackMessageModel.class);
            onPostExecute(resultModel);

        } catch (Exception e) {
            // Every exception in the try, including one from onPostExecute, is reported as code -1
            // with the localized data_parser_error string.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(FeedbackMessageModel model) {

        FormBody.Builder builder = new FormBody.Builder();
        // The model is turned into a single JSON string carried in the body field, so the wire
        // field names follow FeedbackMessageModel's Gson mapping. A default Gson leaves null
        // fields out.
        builder.add("body", new Gson().toJson(model));

        Call call = MyOkHttp.request("https://www.apiv2.server.example", "/users/feedback/message", builder.build());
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
        // The returned Call is already enqueued; it serves only for cancelling.
        return call;

    }

}
