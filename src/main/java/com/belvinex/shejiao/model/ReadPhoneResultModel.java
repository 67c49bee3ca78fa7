package com.belvinex.shejiao.model;

/**
 * 读取手机号码结果
 */
public class ReadPhoneResultModel {
    /**
     * 结果码
     */
    public int code;
    /**
     * 手机号码
     */
    public String phone;
    /**
     * 消耗价格
     */
    public int price;
    /**
     * 余额
     */
    public int balance;

}
