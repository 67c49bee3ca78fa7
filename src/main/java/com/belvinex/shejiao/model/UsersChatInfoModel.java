package com.belvinex.shejiao.model;

/**
 * 聊天用户信息
 */
public class UsersChatInfoModel {
    /**
     * 是否在线
     */
    public boolean isLine;
    /**
     * 消息总数
     */
    public int msgCount;
    /**
     * 用户信息
     */
    public UsersBasicModel users;

}
