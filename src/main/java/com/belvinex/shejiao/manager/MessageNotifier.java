/*
 * Shows an in-app banner for the newest incoming chat message. notifyNewMessages picks the latest
 * message not sent by the user and drops it if the sender uid is too low, the contact is unknown,
 * the message is old, or a banner appeared within three seconds. It also skips while a
 * ChatActivity is on top, then fills an Alerter custom layout with the contact's avatar, nickname
 * and a text preview from getMessagePreview. The shared instance keeps the last shown message and
 * time, and a tap reads that message to open its chat.
 */
package com.belvinex.shejiao.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tapadoo.alerter.Alerter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.Collections;
import java.util.List;

import app.db.dao.ContactHelper;

public class MessageNotifier {
    private static MessageNotifier instance;
    /**
     * Message most recently shown in a banner; openChatFromNotification reads it at tap time, so a
     * tap opens the chat of whichever message was shown last.
     */
    private IMessageTable lastMessage;
    /**
     * Wall-clock millis of the last banner; it starts at 0, so the first call is never throttled.
     */
    private long lastNotifyTime;

    /**
     * Public, so separate instances can exist, each with its own throttle state apart from the one
     * getInstance hands out.
     */
    public MessageNotifier() {

    }

    /**
     * Maps msgType to banner text: types 0, 5 and 7 show the raw content, 1, 2 and 4 a fixed
     * bracketed label, and 3 the content in brackets (content "wave" gives "[wave]") or a default
     * label when empty. Any other type, or an exception, yields null, which leaves the text view
     * blank.
     */
    private String getMessagePreview(IMessageTable message) {
        String preview = null;

        try {
            switch (message.msgType) {
                // 文本
                case 0:
                    preview = message.content;
                    break;
                // 图片
                case 1:
                    preview = "[图片]";
                    break;
                // 语音
                case 2:
                    preview = "[语音]";
                    break;
                // 贴图
                case 3:
                    preview = TextUtils.isEmpty(message.content) ? "[贴图]" : "[" + message.content + "]";
                    break;
                // 位置
                case 4:
                    preview = "[位置]";
                    break;
                case 5: {
                    preview = message.content;
                    break;
                }
                case 7: {
                    preview = message.content;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return preview;
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls all get the same
     * object.
     */
    public synchronized static MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier();
        }
        return instance;
    }

    public void notifyNewMessages(List<IMessageTable> messages) {
        try {
            // 预防null！
            if (messages == null || messages.size() == 0) {
                return;
            }

            // 反转
            Collections.reverse(messages);

            // 找第一条非本人发送的消息
            IMessageTable newMessage = null;
            // The list was reversed in place just above, so this scan starts from its former last
            // element, and the caller's list stays reversed afterwards.
            for (IMessageTable message : messages) {
                if (message.isSend) {
                    continue;
                }
                newMessage = message;
                break;
            }

            // 没有新消息
            if (newMessage == null) {
                return;
            }

            // 获取该新消息，发送者的联系人
            IMContactTable contact = ContactHelper.getContactByUid(newMessage.sender_uid);

            // 已通知时间3秒内
            boolean notified3S = (System.currentTimeMillis() - lastNotifyTime) < 3000L;

            // 消息发送已超过6秒
            boolean notified6S = (System.currentTimeMillis() - newMessage.sendTime) > 6000L;

            // 3秒内已提示过、消息超过6秒、非用户消息或联系人为空时，不提示
            if (notified3S || notified6S || newMessage.sender_uid < 10000000 || contact == null) {
                // Example: a banner shown 2000 ms ago blocks this one, a message whose sendTime is
                // 7000 ms in the past is dropped, and so is sender uid 9999999.
                return;
            }

            // 当前界面是聊天界面时，不提示
            Activity activity = ActivityUtils.getTopActivity();
            // Only the type of the top activity is checked, so a chat screen open with any contact
            // suppresses the banner.
            if (activity instanceof ChatActivity) {
                return;
            }

            // 显示
            lastMessage = newMessage;
            // Both fields are set before the banner is built, so even if building throws below,
            // the next three seconds stay throttled.
            lastNotifyTime = System.currentTimeMillis();

            // 创建并显示提示
            Alerter alerter = Alerter.create(activity, R.layout.custom_notification_layout);
            alerter.setBackgroundColorRes(R.color.app_color_transparent);
            alerter.enableClickAnimation(false);
            alerter.show();
            // The listener does not capture newMessage; the tap handler reads lastMessage when
            // clicked.
            alerter.setOnClickListener(view -> openChatFromNotification(activity, view));
            // With no layout container the banner still shows, but its avatar, title and text are
            // not filled.
            if (alerter.getLayoutContainer() != null) {
                RoundedImageView iconImageView = alerter.getLayoutContainer().findViewById(R.id.icon);
                AppCompatTextView titleTextView = alerter.getLayoutContainer().findViewById(R.id.title);
                AppCompatTextView textTextView = alerter.getLayoutContainer().findViewById(R.id.text);

                // The default avatar serves as both the placeholder and the error image.
                ImageLoadUtils.loadUrlWithPlaceholderAndError(activity, iconImageView, contact.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                titleTextView.setText(contact.nickname);
                textTextView.setText(getMessagePreview(newMessage));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openChatFromNotification(Activity activity, View view) {
        // Hides the banner first, then opens ChatActivity for the sender of the last shown
        // message, passed as to_account.
        Alerter.hide();

        // 跳转到聊天页面
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("to_account", lastMessage.sender_uid);
        // NEW_TASK allows the start from the given activity context; CLEAR_TOP reuses an existing
        // ChatActivity in the task by closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
