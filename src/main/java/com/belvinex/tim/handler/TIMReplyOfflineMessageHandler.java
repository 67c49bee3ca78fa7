/*
 * Passes a batch of offline one-to-one messages to listeners as one converted model, then sends a
 * single OFFLINE_MSG ack. The ack's start time comes from the batch's first entry and its last
 * time from the last entry.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMSendClientAck;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;

public class TIMReplyOfflineMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyOfflineMessageHandler sInstance;
    public static synchronized TIMReplyOfflineMessageHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyOfflineMessageHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            // Notification precedes the ack, so a failure here means nothing is acknowledged.
            TIManager.getInstance().notifyReceiveOfflineMessage(TIMMessage.getProtoModel(replyBody.getReplyOfflineMessage()));

            TIMSendClientAck timSendClientAck = new TIMSendClientAck();
            timSendClientAck.setAckType(SendBodyProto.SendClientAck.AckType.OFFLINE_MSG);
            timSendClientAck.setMsgId(replyBody.getReplyMessage().getMsgId());
            // With no entries, getMessages(0) throws and the catch below swallows it, so no ack
            // goes out.
            timSendClientAck.setStartTime(replyBody.getReplyOfflineMessage().getMessages(0).getTimestamp());
            // Entries stamped 10, 20, 30 and 40 give an ack from 10 to 40; the last index is count
            // minus one, here 3.
            timSendClientAck.setLastTime(replyBody.getReplyOfflineMessage().getMessages(replyBody.getReplyOfflineMessage().getMessagesCount() - 1).getTimestamp());
            channel.writeAndFlush(timSendClientAck.getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
