/*
 * Public entry point of the IM library. An app builds a client with its app ID and account,
 * registers host and token fetchers and listeners, then logs in and sends direct or group
 * messages. Setup, login, logout and destroy forward to the TIManager singleton, and sends go to
 * TIMChannelManager, so the client holds only its identity and a connect status. Building a client
 * registers it as the manager's current client and hands the manager a new TIMConnection, so the
 * newest client replaces any earlier one.
 */
package com.belvinex.tim;

import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.manager.SendTimeoutManager;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.UUID;

/**
 * 用户实例化一个IM服务实例
 */
public class TIMClient {

    /**
     * Starts as null and reads as OFFLINE until setConnectStatus stores a value.
     */
    private TIMConnectStatus connectStatus;
    private final String appId;
    private final String appAccount;

    private TIMClient(String appId, String appAccount) {
        TIManager.getInstance().setImClient(this);
        TIManager.getInstance().setImConnection(new TIMConnection());

        // The shared SendTimeoutManager is initialised each time a client is built.
        SendTimeoutManager.getInstance().init();

        this.appId = appId;
        this.appAccount = appAccount;
    }

    /**
     * 生成一个通信用户客户端
     *
     * @param appId      应用ID
     * @param appAccount 应用账户
     * @return TIMClient
     */
    synchronized public static TIMClient newInstance(String appId, String appAccount) {
        // Each call builds a new client, which replaces the one registered with TIManager; the
        // lock only serialises construction.
        return new TIMClient(appId, appAccount);
    }

    /**
     * 注入HOST生成工具
     *
     * @param hostFetcher 长链接服务可用HOST地址
     */
    public void addHostFetcher(TIMHostFetcher hostFetcher) {
        TIManager.getInstance().addHostFetcher(hostFetcher);
    }

    /**
     * 添加消息接收的监听器
     *
     * @param listener 接收消息监听者
     */
    public void addMessageListener(TIMessageListener listener) {
        TIManager.getInstance().addMessageListener(listener);
    }

    /**
     * 添加在线状态的监听器
     *
     * @param listener 在线状态监听
     */
    public void addOnlineStatusListener(TIMOnlineStatusListener listener) {
        TIManager.getInstance().addOnlineStatusListener(listener);
    }

    /**
     * 注入TOKEN生成工具
     *
     * @param tokenFetcher TOKEN
     */
    public void addTokenFetcher(TIMTokenFetcher tokenFetcher) {
        TIManager.getInstance().addTokenFetcher(tokenFetcher);
    }


    /**
     * 回收掉Client的所有资源
     */
    public void destroy() {
        TIManager.getInstance().destroy();
    }

    /**
     * 获取APP应用账号
     *
     * @return APP应用账号
     */
    public String getAppAccount() {
        return appAccount;
    }

    /**
     * 获取APP应用ID
     *
     * @return APP应用ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取当前在线状态
     *
     * @return 在线状态
     */
    public TIMConnectStatus getConnectStatus() {
        return connectStatus == null ? TIMConnectStatus.OFFLINE : connectStatus;
    }


    /**
     * 登录操作
     */
    public void login() {
        TIManager.getInstance().login();
    }

    /**
     * 退出登录操作
     */
    public void logout() {
        // Logout reaches the manager as an offline result whose reason is CLIENT_LOGOUT.
        TIManager.getInstance().logout(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CLIENT_LOGOUT));
    }

    /**
     * 发送一条群消息
     *
     * @param imGroupId 群ID
     * @param payload   发送消息内容
     * @return 消息ID，发送失败时为null
     */
    public  String sendGroupMessage(String imGroupId, byte[] payload) {
        TIMGroupMessage timGroupMessage = new TIMGroupMessage();
        // Each message gets a random UUID as its ID. That ID is also the return value when the
        // channel accepts the send.
        timGroupMessage.setMsgId(UUID.randomUUID().toString());
        timGroupMessage.setFromAccount(TIMClient.this.appAccount);
        timGroupMessage.setGroupId(imGroupId);
        timGroupMessage.setPayload(payload);
        // The timestamp is wall-clock milliseconds at build time, and the source field is fixed at
        // 0.
        timGroupMessage.setTimestamp(System.currentTimeMillis());
        timGroupMessage.setFromSource(0);

        // Returns null rather than throwing when the channel manager reports that the send failed.
        return TIMChannelManager.getInstance().sendMessage(timGroupMessage.getProtoSendBody()) ? timGroupMessage.getMsgId() : null;
    }

    /**
     * 发送一条消息给APP账号下的其它用户的单点通信
     *
     * @param imUserId 接收者账号
     * @param payload  发送消息内容
     * @return 消息ID，发送失败时为null
     */
    public String sendMessage(String imUserId, byte[] payload) {

        TIMMessage timMessage = new TIMMessage();
        timMessage.setMsgId(UUID.randomUUID().toString());
        timMessage.setFromAccount(TIMClient.this.appAccount);
        timMessage.setToAccount(imUserId);
        timMessage.setPayload(payload);
        timMessage.setTimestamp(System.currentTimeMillis());
        timMessage.setFromSource(0);
        // Same layout as the group send, but addressed to one IM user instead of a group.
        return TIMChannelManager.getInstance().sendMessage(timMessage.getProtoSendBody()) ? timMessage.getMsgId() : null;
    }

    public void setConnectStatus(TIMConnectStatus connectStatus) {
        this.connectStatus = connectStatus;
    }
}
