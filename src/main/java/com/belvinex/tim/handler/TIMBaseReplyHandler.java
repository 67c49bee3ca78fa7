/*
 * Contract that each reply-type handler implements to act on one decoded server reply.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

public interface TIMBaseReplyHandler {
    void process(Channel channel, ReplyBodyProto.ReplyBody replyBody);
}
