/*
 * Builds the shared OSS client, whose credentials are short-lived STS tokens fetched from the
 * app's backend. initOssClient must run first, because getOssClient returns null until then; after
 * that the client calls the credential provider whenever it needs a token. Connection settings are
 * fixed in code: 15-second timeouts, 5 concurrent requests and 3 retries.
 */
package com.belvinex.shejiao.manager;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.belvinex.shejiao.MyApplication;
import com.belvinex.shejiao.net.base.MyOkHttp;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 阿里云OSS客户端管理类
 */
public class OssClientManager {
    private static OssClientManager instance = null;
    /**
     * Null until initOssClient succeeds; each successful call replaces it.
     */
    private com.alibaba.sdk.android.oss.OSS ossClient;

    public static synchronized OssClientManager getInstance() {
        if (instance == null) {
            instance = new OssClientManager();
        }
        return instance;
    }

    public com.alibaba.sdk.android.oss.OSS getOssClient() {
        return ossClient;
    }

    /**
     * 初始化OSS客户端
     */
    public void initOssClient() {
        try {
            OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public com.alibaba.sdk.android.oss.common.auth.OSSFederationToken getFederationToken() throws com.alibaba.sdk.android.oss.ClientException {
                    try {
                        String server = "https://api.backend.example";
                        String api = "/aliyun/oss/sts";
                        Call stsCall = MyOkHttp.request(server, api, null);
                        // execute is synchronous and blocks the calling thread until the token
                        // endpoint replies.
                        Response stsResponse = stsCall.execute();
                        com.alibaba.sdk.android.oss.common.auth.OSSFederationToken stsToken = null;
                        // Outcomes: an HTTP failure closes the response and returns null; a
                        // success with no body returns null; StatusCode 200 yields a token built
                        // from the four credential fields; any other StatusCode throws
                        // ClientException carrying the server's ErrorCode and ErrorMessage.
                        if (stsResponse.isSuccessful()) {
                            ResponseBody responseBody = stsResponse.body();
                            if (responseBody != null) {
                                String stsData = responseBody.string();
                                JSONObject json = new JSONObject(stsData);
                                int statusCode = json.getInt("StatusCode");
                                if (statusCode == 200) {
                                    String accessKeyId = json.getString("AccessKeyId");
                                    String accessKeySecret = json.getString("AccessKeySecret");
                                    String securityToken = json.getString("SecurityToken");
                                    String expiration = json.getString("Expiration");
                                    stsToken = new com.alibaba.sdk.android.oss.common.auth.OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                                } else {
                                    String errorCode = json.getString("ErrorCode");
                                    String errorMessage = json.getString("ErrorMessage");
                                    throw new com.alibaba.sdk.android.oss.ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
                                }
                            }
                        } else {
                            stsResponse.close();
                        }
                        return stsToken;
                    } catch (Exception e) {
                        // Every failure, including the ClientException above and JSON errors such
                        // as a missing field, reaches the SDK wrapped in a ClientException.
                        throw new com.alibaba.sdk.android.oss.ClientException(e);
                    }
                }
            };
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(3); // 失败后最大重试次数3次
            // A failure here is only logged, and ossClient keeps its previous value (null on the
            // first call).
            ossClient = new OSSClient(MyApplication.getInstance().getApplicationContext(), "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider, conf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
