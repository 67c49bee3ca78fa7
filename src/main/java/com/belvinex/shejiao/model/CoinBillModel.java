/*
 * Public fields of one coin bill entry: ids, bill number, types, amount, remark and creation time.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class CoinBillModel {

    public int id;

    public int userId;

    public String billSn;

    public int billType;

    public int number;

    public String remark;

    public long createTime;

    public int type;
}
