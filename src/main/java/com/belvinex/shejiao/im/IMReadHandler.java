/*
 * Applies a read receipt: the sender uid becomes a session id, the matching local conversation is
 * looked up by it, the conversation is marked read in MessageDao and a ConversationEvent is
 * posted. Receipts without read data, or for a conversation not stored locally, are ignored.
 */
package com.belvinex.shejiao.im;

import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.eventbus.ConversationEvent;
import com.belvinex.shejiao.im.bean.IMReadData;
import com.belvinex.shejiao.im.bean.MsgData;

import org.greenrobot.eventbus.EventBus;

public class IMReadHandler {
    private static IMReadHandler sInstance;

    public static IMReadHandler getInstance() {
        if (sInstance == null) {
            sInstance = new IMReadHandler();
        }
        return sInstance;
    }

    void handleRead(MsgData msgData) {
        try {

            if (msgData != null && msgData.readData != null) {
                IMReadData readData = msgData.readData;
                String sessionId = ConversationKeys.sessionId(readData.fromUid);
                ConversationTable conversationTable = ConversationHelper.getConversationBySessionId(
                        sessionId);
                if (conversationTable != null) {
                    MessageDao.markConversationRead(conversationTable.id, true);
                    EventBus.getDefault().post(new ConversationEvent(conversationTable));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
