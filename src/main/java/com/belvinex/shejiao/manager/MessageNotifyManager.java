/*
 * Plays a sound and vibrates when a batch of messages includes one received from a conversation
 * other than the chat now open. Alerts are limited to one per 1.5 seconds, and each effect is
 * switched by the user's settings from NotifySettingManager.
 */
package com.belvinex.shejiao.manager;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.ImMessageHandler;
import com.belvinex.shejiao.model.UsersNotifySettingModel;

import java.util.List;

/**
 * 消息通知管理类
 */
public class MessageNotifyManager
{
    private long lastNotifyTime;

    private static MessageNotifyManager instance = null;

    public static synchronized MessageNotifyManager getInstance()
    {
        if (instance == null) {
            instance = new MessageNotifyManager();
        }
        return instance;
    }

    /**
     * 有新消息提醒
     */
    public void notifyNewMessages(List<IMessageTable> imMessages)
    {
        try {
            boolean isAlert = false;
            for (IMessageTable message : imMessages) {
                // A single message that was received (isSend false) and whose target session
                // differs from the open chat's session id is enough to alert; an empty list never
                // alerts.
                if (!message.isSend && !message.conversation.getTarget().session_id.equals(ImMessageHandler.getInstance().currentSessionId)) {
                    isAlert = true;
                    break;
                }
            }
            // 不是发送方，且与当前聊天不同一人时弹出提醒
            if (isAlert) {
                // More than 1500 ms must have passed: after an alert at 10000, a batch at 11000
                // (gap 1000) is silent and one at 11600 (gap 1600) alerts; the field starts at 0,
                // so the first alert always passes.
                if (System.currentTimeMillis() - lastNotifyTime > 1500) {
                    lastNotifyTime = System.currentTimeMillis();
                    UsersNotifySettingModel settings = NotifySettingManager.getInstance().getSettings();
                    // Missing settings count as enabled, so by default both sound and vibration
                    // fire.
                    if (settings == null || settings.isNotifySound) {
                        Uri myUri = Uri.parse("android.resource://" + AppUtils.getAppPackageName() + "/2131820549");
                        Ringtone myRingtone = RingtoneManager.getRingtone(LocationManager2.getInstance().getContext(), myUri);
                        myRingtone.play();
                    }
                    if (settings == null || settings.isNotifyShock) {
                        // Android pattern of alternating off and on durations in ms: wait 0,
                        // vibrate 250, pause 250, vibrate 250; repeat index -1 plays it once.
                        long[] pattern = {0, 250, 250, 250};
                        VibrateUtils.vibrate(pattern, -1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
