/*
 * Applies a recall notice: the stored message found by msgId is flagged as recalled and saved, its
 * conversation loses one unread count and is recomputed, and events tell the UI. Unknown ids are
 * ignored.
 */
package com.belvinex.shejiao.im;

import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.eventbus.MessageEvent;
import com.belvinex.shejiao.im.bean.IMRecallData;
import com.belvinex.shejiao.im.bean.MsgData;

import org.greenrobot.eventbus.EventBus;

public class IMRecallHandler {
    private static IMRecallHandler sInstance;

    public static IMRecallHandler getInstance() {
        if (sInstance == null) {
            sInstance = new IMRecallHandler();
        }
        return sInstance;
    }

    void handleRecall(MsgData msgData) {
        try {
            if (msgData != null && msgData.recallData != null) {
                IMRecallData recallData = msgData.recallData;
                IMessageTable imMessageTable = MessageDao.findByMsgId(recallData.msgId);
                if (imMessageTable != null) {
                    imMessageTable.isRecall = true;
                    MessageDao.updateMessage(imMessageTable);
                    ConversationTable conversationTable = imMessageTable.conversation.getTarget();
                    // Guarded so the count never drops below zero: 3 becomes 2, 0 stays 0.
                    if (conversationTable.unread_count > 0L) {
                        conversationTable.unread_count -= 1L;
                        ConversationHelper.saveConversation(conversationTable);
                    }
                    // Recomputed after the unread count is saved, so the conversation reflects the
                    // recalled message.
                    ConversationHelper.updateConversation(conversationTable.id);
                    EventBus.getDefault().post(new MessageEvent(imMessageTable));
                    EventBus.getDefault().post(new PlaceholderEvent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
