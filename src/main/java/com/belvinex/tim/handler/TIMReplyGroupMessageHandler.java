/*
 * Delivers one live group message to listeners through the manager, then acknowledges it with a
 * GROUP_ONLINE_MSG client ack. The ack's start and last time are both the message's own timestamp,
 * so the acknowledged range covers just that message.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMSendClientAck;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;

public class TIMReplyGroupMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyGroupMessageHandler sInstance;
    public static synchronized TIMReplyGroupMessageHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyGroupMessageHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            TIMGroupMessage timGroupMessage = new TIMGroupMessage(replyBody.getReplyGroupMessage());
            // Listeners are notified before the ack is written, so if the conversion or the
            // notification throws, no ack is sent.
            TIManager.getInstance().notifyReceiveGroupMessage(timGroupMessage);
            TIMSendClientAck timSendClientAck = new TIMSendClientAck();
            timSendClientAck.setAckType(SendBodyProto.SendClientAck.AckType.GROUP_ONLINE_MSG);
            timSendClientAck.setMsgId(replyBody.getReplyGroupMessage().getMsgId());
            // For a message stamped 500, the ack's start and last time are both 500.
            timSendClientAck.setStartTime(replyBody.getReplyGroupMessage().getTimestamp());
            timSendClientAck.setLastTime(replyBody.getReplyGroupMessage().getTimestamp());
            channel.writeAndFlush(timSendClientAck.getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
