/*
 * Receives MiPush SDK broadcasts: a successful register result stores the returned token in
 * PushTokenManager. Pass-through messages are parsed from JSON into PushMsgModel, and those of
 * type IM are forwarded to ImMessageHandler.
 */
package com.belvinex.shejiao.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvinex.shejiao.im.ImMessageHandler;
import com.belvinex.shejiao.manager.PushTokenManager;
import com.belvinex.shejiao.model.PushMsgModel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushBroadcastReceiver extends PushMessageReceiver {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        try {
            // 获取服务器发来的参数
            String command = message.getCommand();
            List<String> arguments = message.getCommandArguments();
            // The token is the first command argument; with no arguments it stays null, and a
            // successful register result then stores null.
            String token = null;
            if (arguments != null && arguments.size() > 0) {
                token = arguments.get(0);
            }
            // Results of other commands are ignored, as are register results with a non-zero code.
            if ("register".equals(command)) {
                if (message.getResultCode() == 0L) {
                    PushTokenManager.getInstance().setXiaomiToken(token);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        try {
            String msgContent = message.getContent();
            // Empty content is skipped; malformed JSON throws inside the try and is only printed,
            // and types other than IM are ignored.
            if (!TextUtils.isEmpty(msgContent)) {
                Gson gson = new Gson();
                PushMsgModel pushMsg = gson.fromJson(msgContent, PushMsgModel.class);
                if (pushMsg != null) {
                    if (pushMsg.msgType.equals("IM")) {
                        ImMessageHandler.getInstance().handleMessage(pushMsg.msgData);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
