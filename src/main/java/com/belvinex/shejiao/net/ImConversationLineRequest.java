/*
 * Fetches the conversation line record for one target user id and delivers it as an
 * IMConversationLineTable, or null when the server has none. request posts tuid and enqueues the
 * call. parserData checks the envelope code, tells a JSON null data member apart from an object,
 * and forwards non-200 codes as errors. Parse exceptions become a code -1 error.
 */
package com.belvinex.shejiao.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMConversationLineTable;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 会话线路信息请求
 */
public class ImConversationLineRequest extends ResultPostExecute<IMConversationLineTable> {
    /**
     * 解析返回的json
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                //将json数据变为拿到的对象
                if (jsonObject.get("data").isJsonNull()) {
                    onPostExecute(null);
                } else {
                    IMConversationLineTable table = gson.fromJson(jsonObject.get("data"), IMConversationLineTable.class);
                    onPostExecute(table);
                }
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Context context = LocationManager2.getInstance().getContext();
            String msg = context.getString(R.string.data_parser_error);
            onErrorResult(new ErrorResult(-1, msg));
        }

    }

    /**
     * 发送请求
     */
    public Call request(int tuid) {
        // 创建请求参数
        FormBody.Builder builder = new FormBody.Builder();
        // For example, request(42) posts tuid=42.
        builder.add("tuid", String.valueOf(tuid));
        Call call = MyOkHttp.request("https://www.apiv2.social.example", "/users/im/conversation/line/info", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call response, String data) {
                parserData(data);
            }
        });
        return call;
    }

}
