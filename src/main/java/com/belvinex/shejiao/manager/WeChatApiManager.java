/*
 * Provides two WeChat SDK API handles: a default one created lazily from the configured app id,
 * and a custom one built on demand for an app id the caller supplies. Each handle is registered
 * with WeChat right after it is created.
 */
package com.belvinex.shejiao.manager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvinex.shejiao.MyApplication;

/**
 * 微信SDK接口管理类
 */
public class WeChatApiManager {
    private static WeChatApiManager instance = null;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;
    private IWXAPI wxApiCustom;

    public static synchronized WeChatApiManager getInstance() {
        if (instance == null) {
            instance = new WeChatApiManager();
        }
        return instance;
    }

    public IWXAPI getWxApi() {
        // Created and registered only on the first call; later changes to the configured app id
        // are not picked up.
        if (wxApi == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            // appId是应用在微信开放平台上的AppID
            String appId = AppConfigManager.getInstance().getWxAppId();
            wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, false);
            // 将该app注册到微信
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    /**
     * 获取自定义微信应用对象
     */
    public IWXAPI getCustomWxApi() {
        // Null until createWxApi has run.
        return wxApiCustom;
    }

    /**
     * 使用自定义应用id，创建对象
     */
    public IWXAPI createWxApi(String appId) {
        // Each call replaces the previous custom handle, so only the most recent app id is kept.
        wxApiCustom = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId, false);
        // 将该app注册到微信
        wxApiCustom.registerApp(appId);
        return wxApiCustom;
    }
}
