/*
 * Plain holder for a token together with appAccount, appId, imUserId, ssoCode and expTime. Unlike
 * the send models, it builds no protobuf body and is read and written only through its accessors.
 */
package com.belvinex.tim.model;

public class TIMToken {
    private String appAccount;
    private String appId;
    private String imUserId;
    private String token;
    private String ssoCode;
    /**
     * A plain long whose unit this class does not fix. It mirrors the expTime field of the
     * bind-user model, but nothing here copies one into the other.
     */
    private long expTime;

    public String getAppAccount() {
        return appAccount;
    }

    public String getAppId() {
        return appId;
    }

    public long getExpTime() {
        return expTime;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getSsoCode() {
        return ssoCode;
    }

    public String getToken() {
        return token;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setSsoCode(String ssoCode) {
        this.ssoCode = ssoCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
