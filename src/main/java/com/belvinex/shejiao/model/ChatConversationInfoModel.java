/*
 * Public fields for a chat's free-message count, membership and freeze state, coin balance and
 * per-message coin price.
 */
package com.belvinex.shejiao.model;

/** @noinspection unused*/
public class ChatConversationInfoModel {

    public int freeCount;

    public int toUid;

    public boolean isFree;

    public boolean isMember;

    public boolean isFreeze;

    public long frequentThawTime;

    public int coinNum;

    public int msgCoinPrice;

    public String frequentSendMsgTips;

}
