/*
 * Collects device, app build, session and location details, plus a signature, its version and a
 * timestamp, into one header object.
 */
package com.belvinex.shejiao.model;

public class HeaderModel {
    public String platform;
    public String deviceId;
    public String deviceName;
    public String brand;
    public String uuid;
    public String appVersion;
    public int appCodeVersion;
    public String sessionId;
    public LocationModel location;
    public String sign;
    public String signVersion;
    public String utdid;
    public String manufacturer;
    public int appid;
    public int osVersionCode;
    /**
     * A boxed Integer, so unlike the int fields it can be null when no channel is set.
     */
    public Integer channel;
    /*oaid*/
    public String miitMdidOAID;
    /*aaid*/
    public String miitMdidAAID;
    /*vaid*/
    public String miitMdidVAID;

    public int companyId;
    public int appVersionCode;

    public long timestamp;
}
