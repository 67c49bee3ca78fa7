/*
 * Callbacks for message traffic: the outcome of sending a private or group message, with an error
 * text, and incoming messages, either one at a time or as batches of offline messages.
 */
package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.util.List;

/**
 * 消息监听接口
 */
public interface TIMessageListener {

    /**
     * errorMsg carries the server's ack description, or "timeout" when no ack arrived in time.
     */
    void sendGroupMessageStatus(TIMGroupMessage tiGroupMessage, TIMSendStatus sendStatus, String errorMsg);

    void sendMessageStatus(TIMMessage tiMessage, TIMSendStatus sendStatus, String errorMsg);

    void receiveGroupMessage(TIMGroupMessage tiGroupMessage);

    void receiveMessage(TIMMessage tiMessage);

    void receiveOfflineGroupMessage(List<TIMGroupMessage> list);

    void receiveOfflineMessage(List<TIMMessage> list);

}
