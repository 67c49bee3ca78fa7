/*
 * Loads one sticker pack's details by id. request posts the id to /sticke/packs/detail and
 * enqueues the call. parserData checks the envelope code and decodes data straight into a
 * StickerPacksTable for onPostExecute, while transport failures go to requestFailure.
 */
package com.belvinex.shejiao.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class StickerPacksDetailRequest extends ResultPostExecute<StickerPacksTable> {

    private void parserData(String json) {
        try {
            JsonElement jsonElement;
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(json, ErrorResult.class);
            // A non-200 code returns early with the server's ErrorResult, and no table object is
            // built.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            jsonElement = JsonParser.parseString(json);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // The response is decoded directly into the db table class, so its field names must
            // match the keys in data. Unmatched keys are skipped.
            StickerPacksTable table = gson.fromJson(jsonObject.get("data"), StickerPacksTable.class);
            onPostExecute(table);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing is logged and reported as code -1 with the localized
            // parse-error string.
            onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://www.apiv2.example", "/sticke/packs/detail", formBuilder.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String json) {
                parserData(json);
            }
        });
        return call;
    }

}
