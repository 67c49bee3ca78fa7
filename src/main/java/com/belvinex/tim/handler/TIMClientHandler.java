/*
 * Inbound Netty handler that drives the session lifecycle. On connect it starts the account bind,
 * and on disconnect or full idleness it asks the manager to reconnect. Each decoded reply is
 * dispatched by its data type to a lazily created singleton reply handler. The account attribute,
 * which the bind handler sets only after a successful bind, is what marks a channel as logged in,
 * so a disconnect before binding does not reconnect. The inactive, idle and read callbacks print
 * and swallow any exception.
 */
package com.belvinex.tim.handler;

import android.text.TextUtils;

import com.belvinex.tim.TIMChannelBindAccount;
import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 正式消息交流控制器
 */
public class TIMClientHandler extends SimpleChannelInboundHandler<ReplyBodyProto.ReplyBody> {

    /**
     * Runs a new TIMChannelBindAccount for every new connection. This callback has no try block,
     * unlike the others.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        //已连接上
        new TIMChannelBindAccount().start();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        try {
            //已断开连接
            String account = ctx.channel().attr(TIMChannelAttr.ACCOUNT).get();
            // An empty or null account means no successful bind happened on this channel, so no
            // status is reported and no reconnect is attempted.
            if (!TextUtils.isEmpty(account)) {
                // Reconnects only while the manager is not destroyed and auto-login is permitted;
                // otherwise the closed channel is left as it is.
                if (!TIManager.getInstance().isDestroy() && TIManager.getInstance().isPermitAutoLogin()) {
                    TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_CLOSE));
                    // The delay of 0L schedules the reconnect at once, after listeners have seen
                    // OFFLINE with CONNECTING_CLOSE.
                    TIManager.getInstance().reconnect(0L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Events that are not IdleStateEvent return early and are not passed on to the next handler,
     * because super is never called.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        try {
            if (!(evt instanceof IdleStateEvent)) {
                return;
            }
            IdleStateEvent event = (IdleStateEvent) evt;

            // Only ALL_IDLE, meaning no reads and no writes within the idle window, triggers a
            // reconnect; READER_IDLE and WRITER_IDLE are ignored.
            if (event.state() == IdleState.ALL_IDLE) {
                //连接空闲，重新连接
                TIManager.getInstance().reconnect(0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any data type not listed in the chain below is dropped without a reply or a log.
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ReplyBodyProto.ReplyBody replyBody) {
        try {
            if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER) {
                TIMReplyBindUserHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_PING) {
                TIMReplyPingHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_COMMAND) {
                TIMReplyCommandHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK) {
                TIMReplyServerAckHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_MESSAGE) {
                TIMReplyMessageHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_GROUP_MESSAGE) {
                TIMReplyGroupMessageHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_MESSAGE) {
                TIMReplyOfflineMessageHandler.getInstance().process(ctx.channel(), replyBody);
            } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_GROUP_MESSAGE) {
                TIMReplyOfflineGroupMessageHandler.getInstance().process(ctx.channel(), replyBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
