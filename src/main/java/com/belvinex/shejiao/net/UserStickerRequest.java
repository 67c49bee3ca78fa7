/*
 * Fetches the user's sticker packs and decodes the reply's data array straight into
 * UsersStickersTable objects. request enqueues a call through MyOkHttp with a null body and
 * returns at once. The UICallback routes failures to requestFailure and reply text to parserData.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.UsersStickersTable;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class UserStickerRequest extends ResultPostExecute<List<UsersStickersTable>> {

    private void parserData(String result){
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                // A non-200 code returns before data is touched, so a failed reply never yields a
                // list.
                onErrorResult(errorResult);
                return;
            }
            JsonObject msgObj = JsonParser.parseString(result).getAsJsonObject();
            Type type = new TypeToken<List<UsersStickersTable>>(){}.getType();
            // A data member that is JSON null or missing gives a null list, not an empty one. An
            // empty array gives an empty list.
            List<UsersStickersTable> data = gson.fromJson(msgObj.get("data"), type);
            onPostExecute(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure is reported as code -1 with the data_parser_error string. This
            // includes a top level that is not a JSON object.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 获取用户贴纸包
     */
    public Call request(){
        Call call = MyOkHttp.request("https://www.apiv2.social-service.example","/users/sticke/packs",null);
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
