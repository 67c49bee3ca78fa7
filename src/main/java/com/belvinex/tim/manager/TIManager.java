/*
 * Central singleton that owns the client, connection, fetchers and listeners, and passes SDK
 * events on to the app. login sets the permit flag, clears destroy, starts the connection and
 * registers network and foreground watchers that reconnect when the channel is down. logout and
 * destroy close the channel and notify the status listener; destroy also drops the client,
 * connection, fetchers and listeners. TIMChannelManager.isConnection reads the permitLogin and
 * destroy flags to decide whether the link is usable.
 */
package com.belvinex.tim.manager;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMConnection;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.SendBodyProto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * IM Android SDK Manager
 */
public class TIManager {

    TIMClient imClient;
    private TIMessageListener messageListener;
    private TIMOnlineStatusListener onlineStatusListener;
    TIMConnection imConnection;
    private TIMTokenFetcher tokenFetcher;
    private TIMHostFetcher hostFetcher;
    /**
     * Set by login and cleared by logout; while it is false, isConnection reports no connection.
     */
    final AtomicBoolean permitLogin = new AtomicBoolean(false);
    /**
     * Set by destroy and cleared by login; logout does nothing while it is set.
     */
    final AtomicBoolean destroy = new AtomicBoolean(false);
    private static TIManager sInstance;

    public synchronized static TIManager getInstance() {
        if (sInstance == null) {
            sInstance = new TIManager();
        }
        return sInstance;
    }

    /**
     * Each add method replaces the previous value, so only one fetcher or listener of each kind is
     * held.
     */
    public void addHostFetcher(TIMHostFetcher hostFetcher) {
        this.hostFetcher = hostFetcher;
    }

    public void addMessageListener(TIMessageListener listener) {
        this.messageListener = listener;
    }

    public void addOnlineStatusListener(TIMOnlineStatusListener listener) {
        this.onlineStatusListener = listener;
    }

    public void addTokenFetcher(TIMTokenFetcher tokenFetcher) {
        this.tokenFetcher = tokenFetcher;
    }

    public void close() {
        TIMChannelManager.getInstance().close();
        if (imConnection != null) {
            imConnection.close();
        }
    }

    public void destroy() {
        try {
            // Notified first, while the listener is still attached, so the app sees OFFLINE with
            // DESTROY before the references are cleared.
            notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.DESTROY));
            // Set before closing so that isConnection turns false and any later logout call
            // returns early.
            destroy.set(true);
            close();
            imConnection = null;
            imClient = null;
            tokenFetcher = null;
            onlineStatusListener = null;
            messageListener = null;
            hostFetcher = null;
            // Unregistered so that network or foreground changes no longer trigger reconnects
            // after destroy.
            NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
            AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TIMHostFetcher getHostFetcher() {
        return hostFetcher;
    }

    public TIMClient getImClient() {
        return imClient;
    }

    public TIMConnection getImConnection() {
        return imConnection;
    }

    public TIMTokenFetcher getTokenFetcher() {
        return tokenFetcher;
    }

    public boolean isDestroy() {
        return destroy.get();
    }

    public boolean isPermitAutoLogin() {
        return permitLogin.get();
    }

    public void login() {
        try {
            permitLogin.set(true);
            destroy.set(false);
            // Without a connection set through setImConnection, login only updates the flags and
            // registers the watchers.
            if (imConnection != null) {
                imConnection.connect();
            }
            NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
            AppUtils.registerAppStatusChangedListener(appStatusChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logout(TIMOnlineStatusResult status) {
        try {
            // Ignores logout when not logged in or already destroyed, so a second logout without a
            // login in between neither closes again nor notifies twice.
            if (!permitLogin.get() || destroy.get()) return;
            permitLogin.set(false);
            close();
            notifyOnlineStatusListener(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the client's stored status before the listener is called.
     */
    public void notifyOnlineStatusListener(TIMOnlineStatusResult status) {
        if (imClient != null) {
            imClient.setConnectStatus(status.getStatus());
        }
        if (onlineStatusListener != null) {
            onlineStatusListener.statusChange(status);
        }
    }

    public void notifyReceiveGroupMessage(TIMGroupMessage tiGroupMessage) {
        if (messageListener != null) {
            messageListener.receiveGroupMessage(tiGroupMessage);
        }
    }

    public void notifyReceiveMessage(TIMMessage tiMessage) {
        if (messageListener != null) {
            messageListener.receiveMessage(tiMessage);
        }
    }

    public void notifyReceiveOfflineGroupMessage(List<TIMGroupMessage> list) {
        if (messageListener != null) {
            messageListener.receiveOfflineGroupMessage(list);
        }
    }

    public void notifyReceiveOfflineMessage(List<TIMMessage> list) {
        if (messageListener != null) {
            messageListener.receiveOfflineMessage(list);
        }
    }

    /**
     * Rebuilds the app-facing message from the send body; bodies of any other data type are not
     * reported.
     */
    public void notifySendStatus(SendBodyProto.SendBody send, TIMSendStatus status, String errorMsg) {
        if (messageListener == null) return;
        if (send.getDataType() == SendBodyProto.SendBody.DataType.SEND_MESSAGE) {
            messageListener.sendMessageStatus(new TIMMessage(send), status, errorMsg);
        } else if (send.getDataType() == SendBodyProto.SendBody.DataType.SEND_GROUP_MESSAGE) {
            messageListener.sendGroupMessageStatus(new TIMGroupMessage(send), status, errorMsg);
        }
    }

    /**
     * Does nothing when no connection has been set.
     */
    public void reconnect(long delay) {
        if (imConnection != null) {
            imConnection.reconnect(delay);
        }
    }

    public void setImClient(TIMClient imClient) {
        this.imClient = imClient;
    }

    public void setImConnection(TIMConnection imConnection) {
        this.imConnection = imConnection;
    }

    NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            // When a network becomes available and the channel is not usable, requests a reconnect
            // with delay 0; a usable link is left alone.
            if (TIMChannelManager.getInstance().isConnection()) return;
            reconnect(0);
        }

        @Override
        public void onDisconnected() {
        }
    };

    Utils.OnAppStatusChangedListener appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            // Same check on return to the foreground, so a link that dropped while the app was in
            // the background is requested again.
            if (TIMChannelManager.getInstance().isConnection()) return;
            reconnect(0);
        }

        @Override
        public void onBackground(Activity activity) {
        }
    };

}
