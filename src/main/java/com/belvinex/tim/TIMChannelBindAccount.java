/*
 * Runs on its own thread to get a login token from the registered token fetcher and send a bind
 * request over the IM channel. run resets the attempt count and calls requestToken. An empty
 * reply, a null token or any exception leads to startRetryRequest, which sleeps 500 ms and tries
 * again until three attempts are used, then reports a token error. A valid token goes to sendBind,
 * which reports a login error if the write returns null or throws.
 */
package com.belvinex.tim;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.TIMSendBindUser;
import com.belvinex.tim.model.TIMToken;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import java.util.UUID;

public class TIMChannelBindAccount extends Thread {

    //定义获取Token最大失败重试次数
    static final int MAX_FAIL_RETRY_COUNT = 3;

    //当前重试次数
    int mRetryCount = 0;


    /**
     * 获取Token
     */
    private void requestToken() {
        try {
            // Counted per attempt. After failures at counts 1 and 2 a retry runs, but after the
            // third the count is 3, not below MAX_FAIL_RETRY_COUNT, so TOKEN_ERROR is reported.
            mRetryCount++;
            String resStr = TIManager.getInstance().getTokenFetcher().fetchToken();

            //返回错误,重新发起请求
            if (TextUtils.isEmpty(resStr)) {
                startRetryRequest();
                return;
            }

            // The reply must be a JSON object, and anything else throws and is retried through the
            // catch. The token is read from its data field.
            JsonObject jsonObject = JsonParser.parseString(resStr).getAsJsonObject();
            TIMToken timToken = new Gson().fromJson(jsonObject.get("data"), TIMToken.class);

            //返回错误重新发起请求
            if (timToken == null) {
                startRetryRequest();
                return;
            }

            sendBind(timToken);

        } catch (Exception e) {
            e.printStackTrace();
            startRetryRequest();
        }
    }

    private void sendBind(TIMToken timToken) {
        try {
            TIMSendBindUser protoSendBind = new TIMSendBindUser();
            // App ID and account come from the registered client when one exists, falling back to
            // the values in the token.
            protoSendBind.setAppId(TIManager.getInstance().getImClient() == null ? timToken.getAppId() : TIManager.getInstance().getImClient().getAppId());
            protoSendBind.setAppAccount(TIManager.getInstance().getImClient() == null ? timToken.getAppAccount() : TIManager.getInstance().getImClient().getAppAccount());
            protoSendBind.setImUserId(timToken.getImUserId());
            protoSendBind.setToken(timToken.getToken());
            protoSendBind.setExpTime(timToken.getExpTime());
            protoSendBind.setSsoCode(timToken.getSsoCode());
            // Message ID and device ID are new random UUIDs on every bind.
            protoSendBind.setMsgId(UUID.randomUUID().toString());
            protoSendBind.setDeviceId(UUID.randomUUID().toString());
            protoSendBind.setDeviceName(DeviceUtils.getModel());
            protoSendBind.setOsVersion(DeviceUtils.getSDKVersionName());
            protoSendBind.setPackageName(AppUtils.getAppPackageName());
            // Language and country are joined with a hyphen, such as en-US.
            protoSendBind.setLanguage(LanguageUtils.getSystemLanguage().getLanguage() + "-" + LanguageUtils.getSystemLanguage().getCountry());
            // A null result from the write counts as a failed bind and is reported as offline with
            // a login error.
            if (TIMChannelManager.getInstance().writeAndFlush(protoSendBind.getProtoSendBody()) == null) {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
        }
    }

    /**
     * 开始请求重试
     */
    private void startRetryRequest() {
        try {
            if (mRetryCount < MAX_FAIL_RETRY_COUNT) {
                Thread.sleep(500);
                requestToken();
            } else {
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Without a fetcher there is nothing to retry, so the error is reported once and the
        // thread ends.
        if (TIManager.getInstance().getTokenFetcher() == null) {
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.TOKEN_FETCHER_ERROR));
            return;
        }

        mRetryCount = 0;
        requestToken();
    }

}
