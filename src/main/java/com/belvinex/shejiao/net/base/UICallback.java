package com.belvinex.shejiao.net.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 在主线程回调的请求结果
 */
public abstract class UICallback implements Callback {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onFailureInUi(Call call, IOException e);

    public abstract void onResponseInUi(Call call, String data);

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> onFailureInUi(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            String data = body == null ? "" : body.string();
            handler.post(() -> onResponseInUi(call, data));
        } catch (IOException e) {
            onFailure(call, e);
        }
    }
}
