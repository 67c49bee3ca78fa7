package com.belvinex.shejiao.activity.base;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.belvinex.shejiao.manager.WeChatApiManager;

/**
 * 第三方帐号（微信）授权页面的基类。授权结果由 WechatAuthEvent 带回，子类自行注册 EventBus 并按 state 匹配。
 */
public abstract class ThirdAccountBaseActivity extends BaseActivity {
    // 已发出微信授权请求，等待回调
    protected boolean wechatAuthorizing;

    /**
     * 发起微信授权登录，state 原样带回到 WechatAuthEvent
     */
    protected void startWechatAuth(String state) {
        try {
            IWXAPI api = WeChatApiManager.getInstance().getWxApi();
            if (!api.isWXAppInstalled()) {
                ToastUtils.showShort("您未安装微信");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = state;
            wechatAuthorizing = api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
