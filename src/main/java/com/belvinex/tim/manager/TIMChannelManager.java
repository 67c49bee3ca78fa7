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

    private Channel mChannel;
    private static TIMChannelManager sInstance;

    public synchronized static TIMChannelManager getInstance() {
        if (sInstance == null) {
            sInstance = new TIMChannelManager();
        }
        return sInstance;
    }

    public void close() {
        if (mChannel != null) {
            mChannel.close();
            mChannel = null;
        }
    }

    public Channel getChannel() {
        return mChannel;
    }

    public boolean isConnection() {
        return getChannel() != null && getChannel().isActive() && !TextUtils.isEmpty(getChannel().attr(TIMChannelAttr.ACCOUNT).get()) && !TIManager.getInstance().isDestroy() && TIManager.getInstance().isPermitAutoLogin();
    }

    public boolean sendMessage(SendBodyProto.SendBody send) {
        if (isConnection()) {
            SendTimeoutManager.getInstance().add(send);
            getChannel().writeAndFlush(send);
            return true;
        }
        return false;
    }

    public void setChannel(Channel channel) {
        this.mChannel = channel;
    }

    public ChannelFuture writeAndFlush(SendBodyProto.SendBody send) {
        if (getChannel() != null && getChannel().isActive()) {
            return getChannel().writeAndFlush(send);
        }
        return null;
    }

}
