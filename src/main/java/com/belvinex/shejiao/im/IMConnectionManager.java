/*
 * Keeps one TIMClient for the logged-in user, using the user's uid as the account. connect()
 * reuses the client when it belongs to the same account; otherwise it tears the old one down,
 * builds a new one and logs in. Each new client gets token and host fetchers, the message
 * listener, and this manager as status listener. Status changes are re-posted on EventBus. The
 * fetchers make blocking requests and return null on any failure.
 */
package com.belvinex.shejiao.im;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.shejiao.eventbus.ConnectStatusEvent;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.net.IMTokenRequest;
import com.belvinex.shejiao.net.TIMConnectHostRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import org.greenrobot.eventbus.EventBus;

public class IMConnectionManager implements TIMOnlineStatusListener {
    private static IMConnectionManager sInstance;
    private TIMClient client;

    public static IMConnectionManager getInstance() {
        if (sInstance == null) {
            sInstance = new IMConnectionManager();
        }
        return sInstance;
    }

    /**
     * Example: with a client for account "42" and user 57 logged in, the old client is logged out
     * and destroyed and a new one is built for "57". Returns null if anything throws.
     */
    private TIMClient createClient(String outerAccount) {
        try {
            if (getClient() != null && !TextUtils.isEmpty(getClient().getAppAccount())
                    && getClient().getAppAccount().equals(outerAccount)) {
                return getClient();
            }

            if (getClient() != null) {
                disconnect();
                destroyClient();
            }

            client = TIMClient.newInstance(ConfigManager.getInstance().getConfig().getIMAppid(),
                    outerAccount);
            client.addTokenFetcher(new IMTokenFetcher());
            client.addHostFetcher(new IMHostFetcher());
            client.addMessageListener(new TimMessageListener());
            client.addOnlineStatusListener(this);
            return client;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void destroyClient() {
        try {
            if (getClient() != null) {
                getClient().destroy();
                // Cleared so getClient() reports no client and the next connect() builds a fresh
                // one.
                client = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    TIMClient getClient() {
        return client;
    }

    public void connect() {
        try {
            // No connection without a login whose uid is positive.
            if (UserSessionManager.getInstance().getLoginModel() == null
                    || UserSessionManager.getInstance().getLoginModel().uid <= 0) {
                return;
            }
            String outerAccount = String.valueOf(UserSessionManager.getInstance().getLoginModel().uid);

            // Already online as the same account means nothing to do; a matching client that is
            // not online is returned by createClient and logged in again.
            if (getClient() != null && client.getConnectStatus() == TIMConnectStatus.ONLINE
                    && !TextUtils.isEmpty(getClient().getAppAccount()) && getClient().getAppAccount().equals(outerAccount)) {
                return;
            }

            TIMClient timClient = createClient(outerAccount);

            if (timClient == null) {
                return;
            }

            timClient.login();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        try {
            if (getClient() != null) {
                getClient().logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void statusChange(TIMOnlineStatusResult status) {
        EventBus.getDefault().post(new ConnectStatusEvent(status.getStatus()));
    }

    static class IMTokenFetcher implements TIMTokenFetcher {

        @Override
        public String fetchToken() {
            try {
                String result = new IMTokenRequest().request();

                // The reply is first read as ErrorResult to check its code; only a 200 reply
                // yields the token, the string under "data". An empty reply, another code or any
                // parse error gives null.
                if (TextUtils.isEmpty(result)) {
                    return null;
                }

                ErrorResult errorResult = new Gson().fromJson(result,
                        ErrorResult.class);

                if (errorResult.code != 200) {
                    return null;
                }

                return JsonParser.parseString(result).getAsJsonObject().get("data").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    static class IMHostFetcher implements TIMHostFetcher {
        @Override
        public TIMConnectHost fetchHost() {
            try {
                String result = new TIMConnectHostRequest().request();
                if (TextUtils.isEmpty(result)) {
                    return null;
                }
                // The same envelope check as the token fetcher, read straight from the parsed
                // JSON; "data" is mapped to TIMConnectHost, and an empty reply, a non-200 code or
                // an error gives null.
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                int code = jsonObject.get("code").getAsInt();
                if (code != 200) {
                    return null;
                }
                return new Gson().fromJson(jsonObject.get("data"), TIMConnectHost.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
