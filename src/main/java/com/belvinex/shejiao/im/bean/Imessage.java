package com.belvinex.shejiao.im.bean;

/**
 * 聊天消息
 */
public class Imessage {
    public String msgId;/*消息ID*/
    public int msgType;/*消息类型*/
    public int sendUid;/*发件人*/
    public int toAccount;/*收件人*/
    public String content;/*内容*/
    public String fileUrl;/*文件URL*/
    public String localPath;/*本地文件*/
    public long fileSize;/*文件大小*/
    public int imgW;/*图片宽*/
    public int imgH;/*图片高*/
    public boolean isGif;/*是否是Gif*/
    public int duration;/*持续时间*/
    public int stickerId;/*表情ID*/
    public String stickerUri;/*表情Uri*/
    public String stickerAnimatedUri;/*Gif表情Uri*/
    public double latitude;/*纬度*/
    public double longitude;/*经度*/
    public String address;/*地址*/
    public String addressTitle;/*地址标题*/
    public String giftTitle;/*礼物标题*/
    public String giftUrl;/*礼物图片URL*/
    public int giftPrice;/*礼物价格*/
    public int status;/*状态*/
}
