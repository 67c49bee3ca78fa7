/*
 * Opens and holds one Netty TCP connection to the IM server, running attempts one at a time on a
 * single-thread executor. connect does nothing when a channel is already active or an attempt is
 * already queued. The queued task fetches a host, builds a bootstrap, then blocks on the channel's
 * close future, so the executor thread stays busy for the whole life of the connection. Failed
 * host lookups and connects report an offline status and schedule a new attempt 10 s later through
 * reconnect.
 */
package com.belvinex.tim;

import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 与IM服务器的长连接
 */
public class TIMConnection {

    /**
     * With one worker, connection attempts never overlap, and later tasks wait in its queue.
     */
    private final ExecutorService connectExecutor = Executors.newFixedThreadPool(1);

    //长链接工作线程池
    private NioEventLoopGroup mWorkerGroup = new NioEventLoopGroup();


    /**
     * 关闭线程池
     */
    public void close() {
        if (mWorkerGroup != null)
            mWorkerGroup.shutdownGracefully();
    }

    /**
     * 连接服务器
     */
    public void connect() {
        Channel channel = TIMChannelManager.getInstance().getChannel();
        if (channel != null && channel.isActive()) {
            return;
        }

        // The queue holds only tasks that have not started, so at most one attempt waits behind
        // the running one.
        if (!((ThreadPoolExecutor) connectExecutor).getQueue().isEmpty()) {
            return;
        }

        connectExecutor.execute(() -> {
            //排队等候期间已退出登录或销毁，不再连接
            if (TIManager.getInstance().isDestroy() || !TIManager.getInstance().isPermitAutoLogin()) {
                return;
            }
            ChannelFuture future = null;
            try {
                if (TIManager.getInstance().getHostFetcher() == null) {
                    TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_HOST_FETCHER_ERROR));

                    reconnect(10000);
                    return;
                }

                //获取最新的host，没有有效的则提示
                TIMConnectHost connectHost = TIManager.getInstance().getHostFetcher().fetchHost();
                if (connectHost == null) {
                    TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_HOST_ERROR));

                    reconnect(10000);
                    return;
                }

                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.CONNECTING, TIMConnectError.CONNECTING));

                mWorkerGroup = new NioEventLoopGroup();
                Bootstrap mBootstrap = new Bootstrap();
                mBootstrap.group(mWorkerGroup);
                mBootstrap.channel(NioSocketChannel.class);
                // A connect that has not succeeded within 5000 ms fails the future and goes
                // through the listener's failure path.
                mBootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000);
                mBootstrap.remoteAddress(connectHost.getHost(), connectHost.getPort());
                mBootstrap.handler(new TIMChannelInitializer());
                // Runs when the connect finishes. Failure reports offline and schedules a retry,
                // and success stores the channel for sending.
                future = mBootstrap.connect().addListener((ChannelFutureListener) channelFuture -> {
                    if (!channelFuture.isSuccess()) {
                        TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_FAIL));

                        reconnect(10000);
                        return;
                    }
                    TIMChannelManager.getInstance().setChannel(channelFuture.channel());
                });

                // sync rethrows a failed connect. After a successful connect, this thread waits
                // here until the channel closes.
                future.sync();
                future.channel().closeFuture().sync();
            } catch (Exception e) {
                e.printStackTrace();
                // A non-null future means the connect listener already scheduled a retry on
                // failure. Only errors raised before connect() returned reconnect here.
                if (future == null) {
                    TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_FAIL));

                    reconnect(10000);
                }
            } finally {
                // Runs whenever the try block is left, whether the channel closed, setup failed or
                // a retry was scheduled.
                TIManager.getInstance().close();
            }

        });

    }

    /**
     * 重链接服务
     */
    public void reconnect(long times) {
        // times is a delay in milliseconds. For example, 10000 waits 10 s on a new thread and then
        // calls connect, which queues a fresh attempt.
        TIManager.getInstance().close();
        new Thread(() -> {
            try {
                Thread.sleep(times);
                connect();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

}
