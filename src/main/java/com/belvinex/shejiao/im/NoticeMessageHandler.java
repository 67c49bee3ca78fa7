/*
 * Stores a batch of incoming notice messages in the local notice table as unread, skipping ids
 * that are already stored or repeated within the batch. It then saves the senders' profiles
 * through ImMessageHandler and posts a PlaceholderEvent.
 */
package com.belvinex.shejiao.im;

import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.im.bean.NoticeMsgModel;

import java.util.ArrayList;
import java.util.List;

import app.db.dao.NoticeMessageDao;

import org.greenrobot.eventbus.EventBus;

public class NoticeMessageHandler {

    /**
     * Created lazily by getInstance and shared afterwards.
     */
    private static NoticeMessageHandler instance;

    public static NoticeMessageHandler getInstance() {
        if (instance == null)
            instance = new NoticeMessageHandler();
        return instance;
    }

    /**
     * A null or empty list does nothing. Every model's userData goes to saveContacts, even when
     * its notice is skipped as a duplicate. For a batch of A, A and B where B is already stored,
     * only one A row is written. createTime uses the local clock, while sendTime comes from the
     * message. saveAll and the event run even when every notice was a duplicate. Exceptions are
     * printed and swallowed.
     */
    void saveNoticeMessages(List<MsgData> models) {

        try {
            if (models != null && models.size() > 0) {
                List<NoticeMessageTable> database = new ArrayList<>();
                List<IMUserData> lstContact = new ArrayList<>();

                List<String> msgIds = new ArrayList<>();
                for (MsgData m : models) {

                    lstContact.add(m.userData);
                    NoticeMsgModel msg = m.noticeMessage;

                    if (!NoticeMessageDao.existsByMsgId(msg.msgId) && !msgIds.contains(msg.msgId)) {
                        msgIds.add(msg.msgId);

                        NoticeMessageTable db = new NoticeMessageTable();
                        db.msgId = msg.msgId;
                        db.fromUid = msg.fromUid;
                        db.toUid = msg.toUid;
                        db.msgType = msg.msgType;
                        db.createTime = System.currentTimeMillis();
                        db.sendTime = msg.sendTime;
                        db.content = msg.content;
                        db.dynamicId = msg.dynamicId;
                        db.dynamicCommentId = msg.dynamicCommentId;
                        db.image = msg.image;
                        db.isRead = false;

                        database.add(db);
                    }
                }
                NoticeMessageDao.saveAll(database);

                // 保存用户资料
                ImMessageHandler.getInstance().saveContacts(lstContact);

                EventBus.getDefault().post(new PlaceholderEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
