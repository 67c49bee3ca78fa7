package com.belvinex.shejiao.eventbus;

public class FriendFollowNumUpdateEvent {
}
