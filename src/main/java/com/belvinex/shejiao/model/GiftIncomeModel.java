/*
 * One gift income entry: the user involved, amount of money, remark and time.
 */
package com.belvinex.shejiao.model;

public class GiftIncomeModel {
    public int id;
    public UsersBasicModel users;
    public double money;
    public String remark;
    public long createTime;
}
