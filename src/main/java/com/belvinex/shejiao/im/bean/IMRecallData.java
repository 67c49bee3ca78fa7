package com.belvinex.shejiao.im.bean;

/**
 * 消息撤回
 */
public class IMRecallData {
    public int toAccount;
    public String msgId;
}
