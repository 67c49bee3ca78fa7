package com.belvinex.shejiao.manager;

import Oooo00o.OooOo00_2;

import com.alibaba.sdk.android.oss.OooO00o_2;
import com.alibaba.sdk.android.oss.OooO0o_2;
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
    private com.alibaba.sdk.android.oss.OooO0OO_2 ossClient;

    public static synchronized OssClientManager getInstance() {
        if (instance == null) {
            instance = new OssClientManager();
        }
        return instance;
    }

    public com.alibaba.sdk.android.oss.OooO0OO_2 getOssClient() {
        return ossClient;
    }

    /**
     * 初始化OSS客户端
     */
    public void initOssClient() {
        try {
            OooOo00_2 credentialProvider = new OooOo00_2() {
                @Override
                public Oooo00o.OooOo_2 OooO00o() throws com.alibaba.sdk.android.oss.OooO0O0_2 {
                    try {
                        String server = "https://api.backend.example";
                        String api = "/aliyun/oss/sts";
                        Call stsCall = MyOkHttp.request(server, api, null);
                        Response stsResponse = stsCall.execute();
                        Oooo00o.OooOo_2 stsToken = null;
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
                                    stsToken = new Oooo00o.OooOo_2(accessKeyId, accessKeySecret, securityToken, expiration);
                                } else {
                                    String errorCode = json.getString("ErrorCode");
                                    String errorMessage = json.getString("ErrorMessage");
                                    throw new com.alibaba.sdk.android.oss.OooO0O0_2("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
                                }
                            }
                        }
                        return stsToken;
                    } catch (Exception e) {
                        throw new com.alibaba.sdk.android.oss.OooO0O0_2(e);
                    }
                }
            };
            OooO00o_2 conf = new OooO00o_2();
            conf.OooOOoo(15 * 1000); // 连接超时15秒
            conf.Oooo000(15 * 1000); // socket超时15秒
            conf.OooOoO0(5); // 最大并发请求数5个
            conf.OooOoO(3); // 失败后最大重试次数3次
            ossClient = new OooO0o_2(MyApplication.getInstance().getApplicationContext(), "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
