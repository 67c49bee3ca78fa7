package com.belvinex.shejiao.model;

/**
 * 赠送礼物返回实体
 */
public class SendGiftModel {
    /**
     * 赠送礼物的钻石价格
     */
    public int price;
    /**
     * 结果码
     */
    public int code;
    /**
     * 钻石余额
     */
    public int balance;

}
