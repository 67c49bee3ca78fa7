/*
 * Marks a book as a favourite by posting its id as a form field, then reads the server's reply as
 * a list of LoveBooksModel. request enqueues the call and routes failure to requestFailure and
 * response text to parserData. parserData reads the code first and parses the data member only
 * when the code is 200.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/*
 * 添加收藏书籍
 */
public class AddLoveBooksRequest extends ResultPostExecute<List<LoveBooksModel>> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
            } else {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                JsonElement data = jsonObject.get("data");
                // The anonymous TypeToken subclass keeps the List<LoveBooksModel> element type at
                // runtime; with a plain List.class, erasure would lose it and Gson would build
                // generic maps instead of models.
                Type listType = new TypeToken<List<LoveBooksModel>>() {
                }.getType();
                onPostExecute(gson.fromJson(data, listType));
            }
        } catch (Exception e) {
            // Any exception, including a data member that is an object instead of an array, is
            // reported as code -1 with the localized parse-error text.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.social.example", "/books/love/add", builder.build());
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
}
