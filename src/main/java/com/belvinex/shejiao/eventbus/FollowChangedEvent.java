package com.belvinex.shejiao.eventbus;

public class FollowChangedEvent extends FriendFollowNumUpdateEvent {
}
