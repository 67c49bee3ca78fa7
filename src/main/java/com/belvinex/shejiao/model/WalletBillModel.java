/*
 * Plain data holder for one wallet bill: two type codes, user id, amount, order number, remark and
 * time.
 */
package com.belvinex.shejiao.model;

public class WalletBillModel {

	public int id;
    public int type;
    public int userId;
    public double money;
    public String orderSn;
    public String remark;
    public long createTime;
    public int billType;
}
