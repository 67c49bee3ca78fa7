/*
 * Starts an asynchronous upload of a local file to an Aliyun OSS bucket under the given object
 * key. It has no result callbacks of its own: progress, success and failure are all forwarded to
 * the shared OssCallbackDispatcher singleton. The client comes from OssClientManager, and the
 * returned task is null when setup throws.
 */
package com.belvinex.shejiao.net;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belvinex.shejiao.manager.OssClientManager;

import app.oss.callback.OssCallbackDispatcher;

/**
 * 阿里云OSS文件上传
 */
public class OSSFileUploadRequest {

    /**
     * 上传
     */
    public OSSAsyncTask request(String bucketName, String objectKey, String filePath) {

        // Stays null if building the request or starting the upload throws, so callers must check
        // for null.
        OSSAsyncTask<PutObjectResult> task = null;
        try {
            PutObjectRequest request = new PutObjectRequest(
                    bucketName,
                    objectKey,
                    filePath);
            request.setProgressCallback((request1, currentSize, totalSize) -> {
                // Each progress report's current and total sizes are passed on unchanged.
                OssCallbackDispatcher.getInstance().onProgress(request1, currentSize, totalSize);
            });
            task = OssClientManager.getInstance().getOssClient().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    OssCallbackDispatcher.getInstance().onSuccess(request, result);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException,
                        ServiceException serviceException) {
                    OssCallbackDispatcher.getInstance().onFailure(request, clientException, serviceException);
                }
            });
        } catch (Exception e) {
            // Exceptions here are only printed, and no failure reaches the dispatcher in this
            // case.
            e.printStackTrace();
        }

        return task;
    }

}
