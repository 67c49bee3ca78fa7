/*
 * Wraps a WeChat SDK PayResp payment response in a final field.
 */
package com.belvinex.shejiao.eventbus;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * 支付结果
 */
public class PayEvent {
    public final PayResp payResp ;
    public PayEvent(PayResp payResp) {
        this.payResp = payResp;
    }
}
