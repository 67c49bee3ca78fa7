package com.belvinex.shejiao.model;

public class MemberPriceModel {

    public int id;
    public int days;/*开通天数*/
    public double price;/*开通价格*/
    public String preferential;/*产品优惠*/
    public int sequence;/*排序*/
    public String tagDesc;/*标签*/
    public double wxpayLessPrice;/*微信支付优惠价格*/
    public double alipayLessPrice;/*阿里支付优惠价格*/
    public double unionpayLessPrice;/*银联支付优惠价格*/
    public boolean defaultSel;/*默认选中*/
    public String productDesc;/*产品描述*/
    public String priceDesc;/*价格描述*/
    public String wxpayDesc;/*微信支付描述*/
    public String alipayDesc;/*阿里支付描述*/
    public String unionpayDesc;/*银联支付描述*/
    public String wxpayTagDesc;/*微信支付标签*/
    public String alipayTagDesc;/*阿里支付标签*/
    public String unionpayTagDesc;/*银联支付标签*/

    public PayModel payInfo;/*支付信息*/
}
