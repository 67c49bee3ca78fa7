package com.belvinex.shejiao.model;

/**
 * 用户SSo信息
 */
public class UsersSsoModel {
    /**
     * 用户唯一ID
     */
    public int uid;
    /**
     * Wechat OpenId
     */
    public String wechatOpenid;
    /**
     * Wechat UnionId
     */
    public String wechatUnionid;
    /**
     * Alipay UserId
     */
    public String alipayUserid;

}
