/*
 * Loads every EmotionModel from /emotion/all and reports either the decoded list or an ErrorResult
 * through the callbacks inherited from ResultPostExecute.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.EmotionModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class AllEmotionsRequest extends ResultPostExecute<List<EmotionModel>> {

    /**
     * The envelope's code is checked before the payload is touched, so a failed request never
     * tries to decode "data" as a list.
     */
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(data, ErrorResult.class);

            int resultCode = errorResult.code;
            if (resultCode != 200) {
                onErrorResult(errorResult);
                return;
            }

            // The payload is taken from a separately parsed tree, so only the "data" member is
            // handed to the list conversion below.
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // List.class alone could not, so each element is built as an EmotionModel.
            Type listType = new TypeToken<List<EmotionModel>>() {}.getType();
            List<EmotionModel> result = gson.fromJson(jsonObject.get("data"), listType);
            onPostExecute(result);

        } catch (Exception e) {
            e.printStackTrace();
            // Parse problems, including a "data" value that is not an array, are caught here and
            // turned into a code -1 error with the localized parser-error text.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // No parameters are sent, so the body argument is null.
        final Call call = MyOkHttp.request("https://api.social.example", "/emotion/all", null);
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
        // Handed back before any response arrives, so the caller can keep it for cancellation.
        return call;
    }
}
