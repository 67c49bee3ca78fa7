/*
 * Delivers one live one-to-one message to listeners through the manager, then acknowledges it with
 * an ONLINE_MSG client ack. The start and last time of the ack both equal the message's timestamp,
 * so the range covers that one message.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMSendClientAck;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;

public class TIMReplyMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyMessageHandler sInstance;
    public static synchronized TIMReplyMessageHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyMessageHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            TIMMessage timMessage = new TIMMessage(replyBody.getReplyMessage());
            // Notification comes before the ack, so an exception while converting or notifying
            // means the server gets no ack.
            TIManager.getInstance().notifyReceiveMessage(timMessage);
            TIMSendClientAck timSendClientAck = new TIMSendClientAck();
            timSendClientAck.setAckType(SendBodyProto.SendClientAck.AckType.ONLINE_MSG);
            timSendClientAck.setMsgId(replyBody.getReplyMessage().getMsgId());
            timSendClientAck.setStartTime(replyBody.getReplyMessage().getTimestamp());
            timSendClientAck.setLastTime(replyBody.getReplyMessage().getTimestamp());
            channel.writeAndFlush(timSendClientAck.getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
