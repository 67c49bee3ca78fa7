package com.belvinex.shejiao.im.bean;

/**
 * 通知消息
 */
public class NoticeMsgModel {
    public String msgId;
    public int fromUid;
    public int toUid;
    public int msgType;
    public long sendTime;
    public String content; // 内容
    public int dynamicId; // 动态
    public int dynamicCommentId; // 评论
    public String image;
}
