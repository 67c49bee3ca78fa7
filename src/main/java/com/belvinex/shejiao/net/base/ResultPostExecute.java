package com.belvinex.shejiao.net.base;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;

import java.io.IOException;

import okhttp3.Call;

/**
 * 请求结果回调
 */
public abstract class ResultPostExecute<T> {

    public void onPostExecute(T result) {
    }

    public void onErrorResult(ErrorResult errorResult) {
    }

    public void requestFailure(Call call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        onErrorResult(new ErrorResult(-1, LocationManager2.getInstance().getContext().getString(R.string.request_error)));
    }
}
