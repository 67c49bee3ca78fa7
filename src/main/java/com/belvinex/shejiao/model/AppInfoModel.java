/*
 * Holds an id, a package name and a set of per-service app ids, keys and secrets, each a private
 * field behind a plain getter and setter with no checks or defaults. Every getter returns the
 * stored value unchanged, so a String field left unset reads as null and the id reads as 0.
 */
package com.belvinex.shejiao.model;

/**
 * @noinspection unused
 */
public class AppInfoModel {

    /**
     * The only non-String field; it stays 0 until setId is called.
     */
    private int id;

    private String packageName;

    private String wxAppid;

    private String huaweiAppid;

    private String umengAppkey;

    private String oppoAppkey;

    private String oppoAppsecret;

    private String miAppid;

    private String miAppkey;

    private String vpushAppid;

    private String vpushAppkey;

    /**
     * Holds a secret key that getAliyunPhoneAuthSecretkey hands out verbatim, so callers should
     * keep it out of logs and screens.
     */
    private String aliyunPhoneAuthSecretkey;

    public String getAliyunPhoneAuthSecretkey() {
        return aliyunPhoneAuthSecretkey;
    }

    public String getHuaweiAppid() {
        return huaweiAppid;
    }

    public int getId() {
        return id;
    }

    public String getMiAppid() {
        return miAppid;
    }

    public String getMiAppkey() {
        return miAppkey;
    }

    public String getOppoAppkey() {
        return oppoAppkey;
    }

    public String getOppoAppsecret() {
        return oppoAppsecret;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getVpushAppid() {
        return vpushAppid;
    }

    public String getVpushAppkey() {
        return vpushAppkey;
    }

    public String getWxAppid() {
        return wxAppid;
    }

    /**
     * Setters assign the argument directly without validation; null or an empty string is stored
     * as given.
     */
    public void setAliyunPhoneAuthSecretkey(String aliyunPhoneAuthSecretkey) {
        this.aliyunPhoneAuthSecretkey = aliyunPhoneAuthSecretkey;
    }

    public void setHuaweiAppid(String huaweiAppid) {
        this.huaweiAppid = huaweiAppid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMiAppid(String miAppid) {
        this.miAppid = miAppid;
    }

    public void setMiAppkey(String miAppkey) {
        this.miAppkey = miAppkey;
    }

    public void setOppoAppkey(String oppoAppkey) {
        this.oppoAppkey = oppoAppkey;
    }

    public void setOppoAppsecret(String oppoAppsecret) {
        this.oppoAppsecret = oppoAppsecret;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setVpushAppid(String vpushAppid) {
        this.vpushAppid = vpushAppid;
    }

    public void setVpushAppkey(String vpushAppkey) {
        this.vpushAppkey = vpushAppkey;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }
}
