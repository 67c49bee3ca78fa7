/*
 * Holds tip text, whole-number minimum and maximum amounts and an account user id.
 */
package com.belvinex.shejiao.model;

/**
 * 提现信息
 */

public class WithdrawInfoModel {

    public String withdrawTips;
    public int minWithdrawMoney;
    public int maxWithdrawMoney;
    public String alipayUserid;
}
