/*
 * Wraps a WeChat SDK SendAuth.Resp authorization response in a final field set at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信授权事件
 */
public class WechatAuthEvent {
    public final SendAuth.Resp authResp ;

    public WechatAuthEvent(SendAuth.Resp authResp) {
        this.authResp = authResp;
    }
}
