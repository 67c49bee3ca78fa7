/*
 * Holds one account's profile fields together with its access token, expiry, refresh token and
 * union id.
 */
package com.belvinex.shejiao.model;

public class WechatUserInfo {

    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public long birthday;

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String unionid;
}
