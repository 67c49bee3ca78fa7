/*
 * Coin price option with base price, coin count, bonus count, per-payment-method discounts, tag
 * and description texts, a default-selection flag and an attached PayModel.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class CoinPriceModel {

    public int id;

    public double price;

    public int number;

    public int presentNum;

    public double wxpayLessPrice;

    public double alipayLessPrice;

    public double unionpayLessPrice;

    public String tagDesc;

    public String wxpayTagDesc;

    public String alipayTagDesc;

    public String unionpayTagDesc;

    public String productName;

    public boolean defaultSel;

    public String wxpayDesc;

    public String alipayDesc;

    public String unionpayDesc;

    public PayModel payInfo;

}
