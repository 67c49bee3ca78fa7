package app.oss.callback;

import com.alibaba.sdk.android.oss.OooO0O0_2;
import com.alibaba.sdk.android.oss.OooOO0_2;
import com.alibaba.sdk.android.oss.model.o00O0O0O_2;
import com.alibaba.sdk.android.oss.model.o00O0O0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理全局的Oss的回调
 */
public class OssCallbackDispatcher implements OssCallback {

    private static List<OssCallback> listeners;
    private static OssCallbackDispatcher instance;

    public static synchronized OssCallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new OssCallbackDispatcher();
            listeners = new ArrayList<>();
        }
        return instance;
    }

    public void addListener(OssCallback listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OssCallback listener) {
        if (listeners != null && listeners.size() > 0) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onProgress(o00O0O0_2 request, long currentSize, long totalSize) {
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onProgress(request, currentSize, totalSize);
            }
        }
    }

    @Override
    public void onFailure(o00O0O0_2 request, OooO0O0_2 clientException, OooOO0_2 serviceException) {
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onFailure(request, clientException, serviceException);
            }
        }
    }

    @Override
    public void onSuccess(o00O0O0_2 request, o00O0O0O_2 result) {
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onSuccess(request, result);
            }
        }
    }
}
