/*
 * One gift record: the gift's id, serial, name, image and price, the user involved and the time.
 */
package com.belvinex.shejiao.model;

public class GiftRecordModel {
    public int id;
    public int giftId;
    public String sn;
    public String giftName;
    public String giftImg;
    public int price;
    public UsersBasicModel users;
    public long createTime;
}
