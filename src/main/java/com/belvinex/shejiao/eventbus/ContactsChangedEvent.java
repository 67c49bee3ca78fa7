package com.belvinex.shejiao.eventbus;

public class ContactsChangedEvent extends FriendFollowNumUpdateEvent {
}
