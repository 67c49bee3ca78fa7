package com.belvinex.shejiao.im.bean;

/**
 * 爱心铃
 */
public class IMLoveBellData {
    public int uid;
    public String nickname;
    public String avatarUrl;
}
