package com.belvinex.shejiao.model;

/**
 * 支付查询结果实体
 */
public class PayQueryModel {

    /**
     * 支付是否完成
     */
    public boolean isComplete;
    /**
     * 充值订单号
     */
    public String orderSn;
    /**
     * 订单状态
     */
    public int orderStatus;

}
