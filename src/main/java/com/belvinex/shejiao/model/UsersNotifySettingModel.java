package com.belvinex.shejiao.model;

/**
 * 消息通知设置
 */
public class UsersNotifySettingModel {

    /**
     * 是否开启新消息通知
     */
    public boolean isNewMessageNotify;
    /**
     * 是否开启通知铃声
     */
    public boolean isNotifySound;
    /**
     * 是否开启显示消息内容
     */
    public boolean isNotifyShowDetails;
    /**
     * 是否开启通知震动
     */
    public boolean isNotifyShock;
    /**
     * 动态更新通知
     */
    public boolean isDynamicUpdateNotify;
    /**
     * 被点赞通知
     */
    public boolean isPraiseNotify;
    /**
     * 被转发收藏通知
     */
    public boolean isForwardCollectionNotify;
    /**
     * 被评论通知
     */
    public boolean isCommentNotify;

}
