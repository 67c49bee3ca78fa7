/*
 * A shared dispatcher that passes every upload callback on to each registered listener, in the
 * order they were added. The listener list is static and is created only in getInstance, so a
 * dispatcher made with new before that first call ignores add and remove and drops every event.
 */
package app.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理全局的Oss的回调
 */
public class OssCallbackDispatcher implements OssCallback {

    /**
     * Static, so every dispatcher instance shares this one list.
     */
    private static List<OssCallback> listeners;
    private static OssCallbackDispatcher instance;

    /**
     * Synchronized so concurrent first calls create only one instance and one list.
     */
    public static synchronized OssCallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new OssCallbackDispatcher();
            listeners = new ArrayList<>();
        }
        return instance;
    }

    public void addListener(OssCallback listener) {
        // contains uses equals, so adding the same listener twice keeps a single entry.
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
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // With no listeners registered, the event is dropped.
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onProgress(request, currentSize, totalSize);
            }
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onFailure(request, clientException, serviceException);
            }
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (listeners != null && listeners.size() > 0) {
            for (OssCallback listener : listeners) {
                listener.onSuccess(request, result);
            }
        }
    }
}
