/*
 * Handles the server's answer to the account bind. Any code other than 200 reports OFFLINE with
 * BIND_ERROR and the server's message, and the channel is left unbound. On success it stores the
 * account and app id on the channel, reports ONLINE, and then sends a PULL_OFFLINE_MSG command so
 * the server delivers stored messages.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.config.TIMCommandKeys;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.TIMSendCommand;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

import java.util.UUID;

public class TIMReplyBindUserHandler implements TIMBaseReplyHandler {
    private static TIMReplyBindUserHandler sInstance;
    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls build only
     * one.
     */
    public static synchronized TIMReplyBindUserHandler getInstance() {
        if (sInstance == null)
            sInstance = new TIMReplyBindUserHandler();
        return sInstance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        try {
            ReplyBodyProto.ReplyBindUser replyBindUser = replyBody.getReplyBindUser();
            //绑定用户
            if (replyBindUser.getCode() != 200) {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.BIND_ERROR, replyBindUser.getMessage()));
                return;
            }

            // Setting the account here is what lets TIMClientHandler.channelInactive reconnect
            // after a later disconnect.
            channel.attr(TIMChannelAttr.ACCOUNT).set(replyBindUser.getAppAccount());
            channel.attr(TIMChannelAttr.APPID).set(replyBindUser.getAppId());

            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.ONLINE, TIMConnectError.SUCCESS));

            // The pull command carries empty content and a random UUID as its message id.
            TIMSendCommand pullOfflineMessage = new TIMSendCommand();
            pullOfflineMessage.setCommand(TIMCommandKeys.PULL_OFFLINE_MSG);
            pullOfflineMessage.setContent("");
            pullOfflineMessage.setMsgId(UUID.randomUUID().toString());
            channel.writeAndFlush(pullOfflineMessage.getProtoSendBody());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
