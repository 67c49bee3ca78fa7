package com.belvinex.shejiao.eventbus;

/** 好友、关注、粉丝数变了：关注、好友与粉丝点赞的变化事件都是它，“我的”页面据此刷新数字 */
public class FriendFollowNumUpdateEvent {
}
