/*
 * Receives HMS push callbacks: data messages are parsed from JSON into PushMsgModel and those of
 * type IM are passed to ImMessageHandler. Refreshed tokens are stored in PushTokenManager, the
 * same store HuaWeiRegister writes to.
 */
package com.belvinex.shejiao.push.huawei;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.belvinex.shejiao.im.ImMessageHandler;
import com.belvinex.shejiao.manager.PushTokenManager;
import com.belvinex.shejiao.model.PushMsgModel;

public class HuaweiHmsMessageService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage mRemoteMessage) {
        super.onMessageReceived(mRemoteMessage);
        try {
            String receiveMessageData = mRemoteMessage.getData();
            // An empty data string is skipped; malformed JSON makes Gson throw, which the catch
            // below prints.
            if (!TextUtils.isEmpty(receiveMessageData)) {
                Gson gson = new Gson();
                PushMsgModel pushMsg = gson.fromJson(receiveMessageData, PushMsgModel.class);
                if (pushMsg != null) {
                    // Messages of any other type are ignored.
                    if (pushMsg.msgType.equals("IM")) {
                        ImMessageHandler.getInstance().handleMessage(pushMsg.msgData);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            if (!TextUtils.isEmpty(token)) {
                PushTokenManager.getInstance().setHuaweiToken(token);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
