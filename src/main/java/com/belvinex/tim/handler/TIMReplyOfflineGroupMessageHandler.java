/*
 * Passes a batch of offline group messages to listeners as one converted model, then acknowledges
 * the batch with a GROUP_OFFLINE_MSG ack. The ack's start and last time are taken from the first
 * and last entries of the batch, so one ack spans the whole batch.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMSendClientAck;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;

public class TIMReplyOfflineGroupMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyOfflineGroupMessageHandler sInstance;
    public static synchronized TIMReplyOfflineGroupMessageHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyOfflineGroupMessageHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            // Listeners get the batch before any ack is built, so if the notification fails, no
            // ack is sent.
            TIManager.getInstance().notifyReceiveOfflineGroupMessage(TIMGroupMessage.getProtoModel(replyBody.getReplyOfflineGroupMessage()));

            TIMSendClientAck timSendClientAck = new TIMSendClientAck();
            timSendClientAck.setAckType(SendBodyProto.SendClientAck.AckType.GROUP_OFFLINE_MSG);
            timSendClientAck.setMsgId(replyBody.getReplyMessage().getMsgId());
            // An empty batch makes getMessages(0) throw; the exception is caught below and no ack
            // is written.
            timSendClientAck.setStartTime(replyBody.getReplyOfflineGroupMessage().getMessages(0).getTimestamp());
            // For three entries stamped 100, 200 and 300, the ack spans 100 to 300, using index
            // count minus one, here 2.
            timSendClientAck.setLastTime(replyBody.getReplyOfflineGroupMessage().getMessages(replyBody.getReplyOfflineGroupMessage().getMessagesCount() - 1).getTimestamp());
            channel.writeAndFlush(timSendClientAck.getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
