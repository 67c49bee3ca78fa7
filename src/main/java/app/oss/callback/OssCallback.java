/*
 * Declares the three notifications for one OSS object upload: progress in bytes so far against the
 * total, failure with a client or service exception, and success with the upload result.
 */
package app.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public interface OssCallback {

    /**
     * 处理进度
     */
    void onProgress(PutObjectRequest request, long currentSize, long totalSize);

    /**
     * 处理失败
     */
    void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

    /**
     * 处理成功
     */
    void onSuccess(PutObjectRequest request, PutObjectResult result);
}
