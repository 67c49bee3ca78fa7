package com.belvinex.shejiao.model;

public class IMessageSyncModel {
    public int id;
    public int fromUid;/*发件人*/
    public int toUid;/*收件人*/
    public String content;/*内容*/
    public String msgId;/*消息ID*/
    public int msgType;/*消息类型*/
    public String fileUrl;/*文件URL*/
    public int imgW;/*图片宽*/
    public int imgH;/*图片高*/
    public int duration;/*持续时间*/
    public long sendTime;/*消息发送时间*/
    public long createTime;/*消息创建时间*/
    public long fileSize;/*文件大小*/

    public String address;/*地址*/
    public String addressTitle;/*地址标题*/
    public double longitude;/*经度*/
    public double latitude;/*纬度*/
    public boolean isGif;/*是否是Gif*/
    public int stickerId;/*表情ID*/
    public String stickerUri;/*表情Uri*/
    public String stickerAnimatedUri;/*Gif表情Uri*/
    public int giftId;/*礼物ID*/
    public String giftTitle;/*礼物标题*/
    public int giftPrice;/*礼物价格*/
    public String giftUrl;/*礼物图片URL*/
}
