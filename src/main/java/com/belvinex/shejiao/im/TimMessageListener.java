/*
 * Connects TIM client callbacks to ImMessageHandler. Each one-to-one payload is decoded from UTF-8
 * JSON into MsgData and dispatched, and an offline list is dispatched as one batch. Group
 * callbacks do nothing. Send results update the stored message status, 0 on SUCCESS and 3
 * otherwise.
 */
package com.belvinex.shejiao.im;

import com.google.gson.Gson;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.db.dao.MessageDao;

public class TimMessageListener implements TIMessageListener {

    @Override
    public void receiveMessage(TIMMessage msg) {
        try {
            List<MsgData> list = new ArrayList<>();
            // Decodes the raw payload bytes as UTF-8 before Gson parses them into MsgData.
            String text = new String(msg.getPayload(), StandardCharsets.UTF_8);
            list.add(new Gson().fromJson(text, MsgData.class));
            ImMessageHandler.getInstance().dispatchMessages(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveOfflineMessage(List<TIMMessage> msgList) {
        try {
            List<MsgData> list = new ArrayList<>();
            // If any payload fails to parse, the exception ends the loop and none of the offline
            // batch is dispatched.
            for (int i = 0; i < msgList.size(); i++) {
                TIMMessage msg = msgList.get(i);
                String text = new String(msg.getPayload(), StandardCharsets.UTF_8);
                list.add(new Gson().fromJson(text, MsgData.class));
            }
            ImMessageHandler.getInstance().dispatchMessages(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveGroupMessage(TIMGroupMessage msg) {
        // 群聊暂不处理
    }

    @Override
    public void receiveOfflineGroupMessage(List<TIMGroupMessage> msgList) {
        // 群聊暂不处理
    }

    @Override
    public void sendMessageStatus(TIMMessage msg, TIMSendStatus status, String desc) {
        // Looks up the stored row by the message id that TIM reports and writes status 0 or 3.
        MessageDao.updateStatusByPacketId(msg.getMsgId(), status == TIMSendStatus.SUCCESS ? 0 : 3);
    }

    @Override
    public void sendGroupMessageStatus(TIMGroupMessage msg, TIMSendStatus status, String desc) {
        // 群聊暂不处理
    }
}
