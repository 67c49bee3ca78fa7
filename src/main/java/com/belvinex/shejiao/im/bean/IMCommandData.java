package com.belvinex.shejiao.im.bean;

/**
 * 指令消息
 */
public class IMCommandData {
    public int toAccount;
    public String command;
    public String content;
}
