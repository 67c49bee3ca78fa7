/*
 * Answers every server ping with a pong carrying the current time and a fresh random UUID; the
 * ping's own body is never read.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.model.TIMSendPong;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

import java.util.UUID;

public class TIMReplyPingHandler implements TIMBaseReplyHandler {
    private static TIMReplyPingHandler sInstance;
    public static synchronized TIMReplyPingHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyPingHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            channel.writeAndFlush(new TIMSendPong(System.currentTimeMillis(), UUID.randomUUID().toString()).getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
