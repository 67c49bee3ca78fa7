package com.belvinex.shejiao.im.bean;

/**
 * IM消息包
 */
public class MsgData {
    public String msgType;
    public String packetId;
    public long timestamp;
    public int toUid;
    public int fromUid;
    public int receiveType;
    public int appid;
    public int channel;
    public String platform;
    public String platformCode;
    public int osVersion;
    public int appVersion;
    public IMUserData userData;
    public Imessage imessage;
    public IMReadData readData;
    public IMRecallData recallData;
    public IMCommandData commandData;
    public NoticeMsgModel noticeMessage;
    public IMLoveBellData loveBellData;
}
