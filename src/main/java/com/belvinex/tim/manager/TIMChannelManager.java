/*
 * Holds the one Netty channel used for the IM link and gates writes on it. sendMessage writes only
 * when the link counts as usable and registers the send with SendTimeoutManager. writeAndFlush
 * writes on any active channel.
 */
package com.belvinex.tim.manager;

import android.text.TextUtils;

import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

/**
 * 连接通道管理
 */
public class TIMChannelManager {

    /**
     * Volatile so a channel set or cleared on one thread is seen by readers on other threads.
     */
    private volatile Channel mChannel;
    private static TIMChannelManager sInstance;

    public synchronized static TIMChannelManager getInstance() {
        if (sInstance == null) {
            sInstance = new TIMChannelManager();
        }
        return sInstance;
    }

    public void close() {
        Channel channel = mChannel;
        if (channel != null) {
            channel.close();
            mChannel = null;
        }
    }

    public Channel getChannel() {
        return mChannel;
    }

    public boolean isConnection() {
        Channel channel = getChannel();
        // Usable means active, tagged with an account, SDK not destroyed, and login permitted;
        // logout or destroy alone makes this false.
        return channel != null && channel.isActive() && !TextUtils.isEmpty(channel.attr(TIMChannelAttr.ACCOUNT).get()) && !TIManager.getInstance().isDestroy() && TIManager.getInstance().isPermitAutoLogin();
    }

    public boolean sendMessage(SendBodyProto.SendBody send) {
        Channel channel = getChannel();
        if (channel != null && isConnection()) {
            // Registered before the write so that an ack arriving quickly still finds its entry in
            // the timeout queue.
            SendTimeoutManager.getInstance().add(send);
            channel.writeAndFlush(send);
            return true;
        }
        return false;
    }

    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    /**
     * Skips the login checks and timeout tracking; returns null when nothing was written.
     */
    public ChannelFuture writeAndFlush(SendBodyProto.SendBody send) {
        Channel channel = getChannel();
        if (channel != null && channel.isActive()) {
            return channel.writeAndFlush(send);
        }
        return null;
    }

}
