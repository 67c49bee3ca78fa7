/*
 * Collects the identity, credential and device details used to bind a user, and packs them into a
 * SendBindUser protobuf message inside a SendBody tagged SEND_BIND_USER. The object is filled
 * through its setters and then read by getProtoSendBody, which is the only route from these fields
 * to the wire.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

/**
 * Has only the implicit no-argument constructor, so every field starts as null, or as zero for
 * expTime.
 */
public class TIMSendBindUser implements TIMSendBuildBody {
    private String msgId;
    private String appId;
    private String appAccount;
    private String imUserId;
    private String token;
    private String ssoCode;
    private String deviceId;
    private String deviceName;
    private String osVersion;
    private String packageName;
    private String language;
    /**
     * Kept and exposed through its accessors, but getProtoSendBody does not write it into the
     * protobuf message.
     */
    private long expTime;

    public String getAppAccount() {
        return appAccount;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getExpTime() {
        return expTime;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * All eleven string fields are copied across. Protobuf builder setters throw
     * NullPointerException on null, so each one, including ssoCode and language, must be set
     * before calling this.
     */
    @Override
    public SendBodyProto.SendBody getProtoSendBody() {
        SendBodyProto.SendBindUser.Builder sendMessage = SendBodyProto.SendBindUser.newBuilder();
        sendMessage.setMsgId(msgId);
        sendMessage.setAppId(appId);
        sendMessage.setAppAccount(appAccount);
        sendMessage.setImUserId(imUserId);
        sendMessage.setToken(token);
        sendMessage.setSsoCode(ssoCode);
        sendMessage.setDeviceId(deviceId);
        sendMessage.setDeviceName(deviceName);
        sendMessage.setOsVersion(osVersion);
        sendMessage.setPackageName(packageName);
        sendMessage.setLanguage(language);

        // The data type tag tells the receiver which part of the SendBody is filled, so it must
        // match the setSendBindUser call that follows.
        SendBodyProto.SendBody.Builder sendBody = SendBodyProto.SendBody.newBuilder();
        sendBody.setDataType(SendBodyProto.SendBody.DataType.SEND_BIND_USER);
        sendBody.setSendBindUser(sendMessage.build());

        return sendBody.build();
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSsoCode(String ssoCode) {
        this.ssoCode = ssoCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
