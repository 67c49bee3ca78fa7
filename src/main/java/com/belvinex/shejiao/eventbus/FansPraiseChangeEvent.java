package com.belvinex.shejiao.eventbus;

public class FansPraiseChangeEvent extends FriendFollowNumUpdateEvent {
}
