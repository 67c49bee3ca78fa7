/*
 * Acts on commands pushed by the server. Only FORCE_OFFLINE_ACTION is handled: it logs out with
 * OFFLINE status, the FORCE_OFFLINE_ACTION error and the server's content as the message. Any
 * other command name is ignored.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.config.TIMCommandKeys;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

public class TIMReplyCommandHandler implements TIMBaseReplyHandler {
    private static TIMReplyCommandHandler sInstance;
    public static synchronized TIMReplyCommandHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyCommandHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            ReplyBodyProto.ReplyCommand replyCommand = replyBody.getReplyCommand();
            // The comparison is exact and case-sensitive, so a command differing only in letter
            // case is ignored.
            if (replyCommand.getCommand().equals(TIMCommandKeys.FORCE_OFFLINE_ACTION)) {
                TIManager.getInstance().logout(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.FORCE_OFFLINE_ACTION, replyCommand.getContent()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
