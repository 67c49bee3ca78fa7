package app.oss.callback;

import com.alibaba.sdk.android.oss.OooO0O0_2;
import com.alibaba.sdk.android.oss.OooOO0_2;
import com.alibaba.sdk.android.oss.model.o00O0O0O_2;
import com.alibaba.sdk.android.oss.model.o00O0O0_2;

public interface OssCallback {

    /**
     * 处理进度
     */
    void onProgress(o00O0O0_2 request, long currentSize, long totalSize);

    /**
     * 处理失败
     */
    void onFailure(o00O0O0_2 request, OooO0O0_2 clientException, OooOO0_2 serviceException);

    /**
     * 处理成功
     */
    void onSuccess(o00O0O0_2 request, o00O0O0O_2 result);
}
