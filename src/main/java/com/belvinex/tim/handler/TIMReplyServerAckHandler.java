/*
 * Forwards the server's acknowledgement of a sent message to SendTimeoutManager, passing the raw
 * ReplyServerAck. Any matching against pending sends happens there.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.SendTimeoutManager;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

public class TIMReplyServerAckHandler implements TIMBaseReplyHandler {
    private static TIMReplyServerAckHandler sInstance;
    public static synchronized TIMReplyServerAckHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyServerAckHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            ReplyBodyProto.ReplyServerAck replyServerAck = replyBody.getReplyServerAck();
            SendTimeoutManager.getInstance().serverAck(replyServerAck);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
