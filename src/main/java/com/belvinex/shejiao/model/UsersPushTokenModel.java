package com.belvinex.shejiao.model;

/**
 * 消息推送Token配置
 */
public class UsersPushTokenModel {

    /**
     * 极光推送Key
     */
    public String jpush;
    /**
     * 信鸽推送Key
     */
    public String xgpush;
    /**
     * 当前厂商
     */
    public String manufacturer;
    /**
     * 小米推送Key
     */
    public String mipush;
    /**
     * 友盟推送Key
     */
    public String umpush;
    /**
     * 魅族推送Key
     */
    public String meizupush;
    /**
     * OPPO推送Key
     */
    public String opush;
    /**
     * vivo推送Key
     */
    public String vivopush;
    /**
     * 华为推送Key
     */
    public String huaweipush;
    /**
     * 是否支持Meizu推送
     */
    public boolean isSupportMeizu;
    /**
     * 是否支持vivo推送
     */
    public boolean isSupportVivo;
    /**
     * 是否支持OPPO推送
     */
    public boolean isSupportOppo;
    /**
     * 通知服务是否可用
     */
    public boolean notificationEnabled;

}
