package com.belvinex.shejiao.model;

/**
 * 支付订单
 */
public class PayOrderModel {

    /**
     * 充值订单号
     */
    public String orderSn;
    /**
     * 支付渠道
     */
    public String payPlatform;
    /**
     * 支付基本信息
     */
    public String payInfo;

}
