/*
 * Sorts incoming IM payloads by their msgType string and stores the chat messages among them. Chat
 * messages that pass the receiveType filter go to saveMessages as one batch, and commands and
 * notices go to their own handlers as batches. Read, recall and love_bell items are handled one at
 * a time during the loop. saveMessages and syncMessages follow the same path: skip message ids
 * that are already stored or already seen in the batch, create or update the peer's
 * ConversationTable, build IMessageTable rows, save them all in one call, then post EventBus
 * events. currentSessionId is shared state that saveMessages reads to decide unread counts and
 * read flags.
 */
package com.belvinex.shejiao.im;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.eventbus.MessageListEvent;
import com.belvinex.shejiao.eventbus.PlaceholderEvent;
import com.belvinex.shejiao.eventbus.TextEvent;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.manager.MessageNotifyManager;
import com.belvinex.shejiao.manager.SyncManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.IMessageSyncModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.dao.ContactHelper;
import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;

import org.greenrobot.eventbus.EventBus;

public class ImMessageHandler {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static ImMessageHandler instance = null;

    //如果是当前界面会话，收到消息也设置已读
    public String currentSessionId = "";
    /**
     * Returns the single handler, creating it the first time it is called.
     */
    public static ImMessageHandler getInstance() {
        if(instance == null)
            instance = new ImMessageHandler();
        return instance;
    }

    /**
     * Stores a batch of chat messages. saveMessages writes each conversation as soon as it reaches
     * it, and writes the message rows together at the end. Any exception, for example no logged-in
     * user, is printed and ends the method. Conversations already saved in the loop stay saved,
     * while none of the message rows are written.
     */
    private void saveMessages(List<MsgData> messages) {

        try {

            // A null or empty batch returns before any event or notification is posted.
            if (messages == null || messages.size() == 0)
                return;

            // Senders of received messages, to be stored as contacts once the loop ends.
            List<IMUserData> usersData = new ArrayList<>();
            // Peers of own messages that have no contact yet; these are synced after the save.
            List<Integer> selfUids = new ArrayList<>();
            List<IMessageTable> IMessageTables = new ArrayList<>();
            // Message ids seen in this batch. Rows are not in the database until saveAll runs, so
            // existsByMsgId alone cannot catch a duplicate inside the batch.
            List<String> msgIsExists = new ArrayList<>();
            // Holds one session id for each queued row, so msg_count can include rows that are not
            // yet written.
            List<String> pendingSessionIds = new ArrayList<>();
            for (MsgData data : messages) {
                Imessage message = data.imessage;

                // A message with an id already stored or already queued is skipped completely,
                // including its conversation update.
                if (MessageDao.existsByMsgId(message.msgId) || msgIsExists.contains(message.msgId)) { //该消息已存在
                    continue;
                }

                msgIsExists.add(message.msgId);

                // Compares the sender with the logged-in uid; own messages are keyed by their
                // recipient instead.
                boolean isSelf = message.sendUid ==
                        UserSessionManager.getInstance().getLoginModel().uid;
                //我自己发送的数据没必要添加IM联系人
                if (!isSelf) {
                    usersData.add(data.userData);
                }

                if (isSelf && !ContactHelper.hasContact(message.toAccount)) {
                    selfUids.add(message.toAccount);
                }

                // The peer is the recipient for own messages and the sender otherwise. With own
                // uid 7, sending to 42 and receiving from 42 both give "7_42", so both directions
                // share one conversation.
                String sessionId = ConversationKeys.sessionId(isSelf ? message.toAccount : message.sendUid);
                int toAccount = isSelf ? message.toAccount : message.sendUid;
                boolean isCurrent = currentSessionId.equals(sessionId);


                //保存session
                ConversationTable ConversationTable = ConversationHelper.getConversationBySessionId(sessionId);
                // session_id, user_id, send_uid and to_account are set only when the conversation
                // is created. Later messages leave them as they are.
                if (ConversationTable == null) {
                    ConversationTable = new ConversationTable();
                    ConversationTable.session_id = sessionId;
                    ConversationTable.user_id = UserSessionManager.getInstance().getLoginModel().uid;
                    ConversationTable.send_uid = message.sendUid;
                    ConversationTable.to_account = toAccount;
                }
                // Type 101 only sets isTipsPublishDynamic. Preview, unread count, times and
                // msg_count stay unchanged, but the message row is still saved below.
                if (message.msgType == 101) {
                    ConversationTable.isTipsPublishDynamic = true;
                } else {
                    long unread_count = ConversationTable.unread_count;

                    ConversationTable.content = message.content;
                    //自己消息不处理，当前会话也不处理
                    if (!isSelf && !isCurrent)
                        ConversationTable.unread_count = unread_count + 1;
                    else
                        ConversationTable.unread_count = unread_count;
                    ConversationTable.send_time = data.timestamp;
                    ConversationTable.mtime = System.currentTimeMillis();
                    ConversationTable.msg_type = message.msgType;
                    // Stored rows, plus rows queued earlier in this batch for the same session,
                    // plus this one. With 5 stored and 2 queued, the count is 5 + 2 + 1 = 8.
                    ConversationTable.msg_count = MessageDao.countByConversationId(ConversationTable.id) + Collections.frequency(pendingSessionIds, sessionId) + 1;
                    ConversationTable.isRecall = false;
                }
                // Each conversation is saved before the next message is read. A later message in
                // the same session then loads the updated unread count.
                ConversationHelper.saveConversation(ConversationTable);

                //保存message
                IMessageTable t = new IMessageTable();
                // Links the row to the conversation that was just saved.
                t.conversation.setTarget(ConversationTable);
                t.msgId = message.msgId;
                t.msgType = message.msgType;
                t.createTime = System.currentTimeMillis();
                t.sendTime = data.timestamp;
                t.content = message.content;
                t.fileUrl = message.fileUrl;
                //我自己发送的消息比较特殊
                t.localPath = isSelf ? message.localPath : null;
                t.imgW = message.imgW;
                t.imgH = message.imgH;
                t.isGif = message.isGif;
                t.sender_uid = message.sendUid;
                t.stickerId = message.stickerId;
                t.stickerUri = message.stickerUri;
                t.stickerAnimatedUri = message.stickerAnimatedUri;
                t.latitude = message.latitude;
                t.longitude = message.longitude;
                t.address = message.address;
                t.addressTitle = message.addressTitle;
                t.fileSize = message.fileSize;
                t.duration = message.duration;
                // Only type-2 messages from others start with voiceIsRead false.
                t.voiceIsRead = message.msgType != 2 || isSelf;
                t.giftTitle = message.giftTitle;
                t.giftUrl = message.giftUrl;
                t.giftPrice = message.giftPrice;
                t.isSend = isSelf;
                // Matches the unread rule above: own messages and messages in the open session are
                // stored as read.
                t.isRead = isSelf || isCurrent;
                // Only own messages keep their sending status; received rows always get 0.
                t.status = isSelf ? message.status : 0;
                t.msgIsRead = false;
                // Taken from the envelope's toUid rather than from the computed peer.
                t.realToAccount = data.toUid;

                IMessageTables.add(t);
                pendingSessionIds.add(sessionId);
            }

            // Contacts are written before the messages, so new senders are stored by the time the
            // rows arrive.
            saveContacts(usersData);

            // Runs even when every message was a duplicate. In that case an empty list is saved,
            // and the events and notification below still fire with it.
            MessageDao.saveAll(IMessageTables);

            EventBus.getDefault().post(new PlaceholderEvent());
            EventBus.getDefault().post(new MessageListEvent(IMessageTables));

            // 新消息通知
            MessageNotifyManager.getInstance().notifyNewMessages(IMessageTables);

            // Asks the sync manager to fetch contacts for peers of own messages. Duplicates in
            // selfUids are not filtered here.
            if (selfUids.size() > 0) {
                SyncManager.getInstance().syncIMContacts(selfUids);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps one message in a list so it goes through the same filter and routing; null is ignored.
     */
    public void handleMessage(MsgData data) {
        if (data != null) {
            List<MsgData> messages = new ArrayList<>();
            messages.add(data);
            dispatchMessages(messages);
        }
    }

    /**
     * A null list throws inside the try and is only printed. Null items and unknown msgType values
     * are skipped.
     */
    public void dispatchMessages(List<MsgData> messages) {
        try {

            List<MsgData> IMMsgs = new ArrayList<>();
            List<MsgData> CommandMsgs = new ArrayList<>();
            List<MsgData> notices = new ArrayList<>();
            for (int i = 0; i < messages.size(); i++) {
                MsgData data = messages.get(i);

                if (data != null) {
                    if("msg".equals(data.msgType)) {

                        // receiveType 0 accepts every chat message, 2 accepts only own messages,
                        // and 1 accepts only others'. For example, receiveType 2 from uid 42 while
                        // logged in as 7 is dropped, and so is any other receiveType value.
                        if(data.receiveType == 0 ||
                                (data.receiveType == 2 &&   data.imessage.sendUid ==
                                        UserSessionManager.getInstance().getLoginModel().uid) ||
                                (data.receiveType == 1 && data.imessage.sendUid !=
                                        UserSessionManager.getInstance().getLoginModel().uid)) {
                            IMMsgs.add(data);
                        }

                    } else if("command".equals(data.msgType)) {
                        CommandMsgs.add(data);
                    } else if ("read".equals(data.msgType)) {
                        //在线已读回执
                        IMReadHandler.getInstance().handleRead(data);
                    } else if ("recall".equals(data.msgType)) {
                        //消息撤销
                        IMRecallHandler.getInstance().handleRecall(data);
                    } else if("notice_message".equals(data.msgType)){
                        notices.add(data);
                    } else if("love_bell".equals(data.msgType)) {
                        // Love-bell items, like read and recall, are handled inside the loop,
                        // before any batch of this call is saved.
                        LoveBellDialog.getInstance().onLoveBell(data);
                    }
                }
            }

            // The three batch handlers run in this order, each even with an empty list: chat
            // messages first, then commands, then notices.
            getInstance().saveMessages(IMMsgs);
            IMCommandHandler.getInstance().handleCommands(CommandMsgs);
            NoticeMessageHandler.getInstance().saveNoticeMessages(notices);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores each sender as a contact only if no contact with that uid exists. Existing contacts
     * are never updated, and repeated uids in the list are handled once. Null or empty input saves
     * nothing.
     */
    void saveContacts(List<IMUserData> usersData) {
        try {
            List<IMContactTable> contacts = new ArrayList<>();

            List<Integer> existIds = new ArrayList<>();
            if (usersData != null && usersData.size() > 0) {
                for (IMUserData userData : usersData) {
                    if (existIds.contains(userData.uid)) {
                        continue;
                    }
                    IMContactTable contact = ContactHelper.getContactByUid(userData.uid);
                    if (contact == null) {
                        contact = new IMContactTable();
                        contact.uid = userData.uid;
                        contact.sex = userData.sex;
                        contact.avatarUrl = userData.avatarUrl;
                        contact.nickname = userData.nickname;
                        contact.UType = userData.usersType;
                        contact.isMember = userData.isMember;
                        contact.birthday = userData.birthday;

                        contacts.add(contact);
                    }
                    existIds.add(userData.uid);
                }

                // Only newly created contacts are saved; this list may be empty.
                ContactHelper.saveContacts(contacts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one message directly, skipping the receiveType filter that dispatchMessages applies.
     */
    void saveMessage(MsgData data) {
        try {
            if (data != null) {
                List<MsgData> list = new ArrayList<>();
                list.add(data);
                saveMessages(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores synced history. Duplicates are skipped and counts are built as in saveMessages. It
     * differs in four ways: every conversation field is overwritten, unread counts are untouched,
     * every row is marked read, and no contacts or notifications are created.
     */
    public void syncMessages(List<IMessageSyncModel> list) {

        try {

            if (list == null || list.size() == 0)
                return;

            List<Integer> selfUids = new ArrayList<>();
            List<IMessageTable> IMessageTables = new ArrayList<>();
            List<String> msgIsExists = new ArrayList<>();
            List<String> pendingSessionIds = new ArrayList<>();

            String sessionId;
            int toAccount;
            ConversationTable selfConversationTable = null;
            for (IMessageSyncModel syncModel : list) {

                if (MessageDao.existsByMsgId(syncModel.msgId) || msgIsExists.contains(syncModel.msgId)) { //该消息已存在
                    continue;
                }

                msgIsExists.add(syncModel.msgId);

                boolean isSelf = syncModel.fromUid ==
                        UserSessionManager.getInstance().getLoginModel().uid;
                // Collects each distinct sender other than the logged-in user for contact sync.
                // Recipients of own messages are not collected.
                if (!isSelf && !selfUids.contains(syncModel.fromUid)) {
                    selfUids.add(syncModel.fromUid);
                }

                sessionId = ConversationKeys.sessionId(isSelf ? syncModel.toUid : syncModel.fromUid);
                toAccount = isSelf ? syncModel.toUid : syncModel.fromUid;

                //保存session
                selfConversationTable = ConversationHelper.getConversationBySessionId(sessionId);
                if (selfConversationTable == null) {
                    selfConversationTable = new ConversationTable();
                    selfConversationTable.session_id = sessionId;
                }
                // These fields are overwritten even on an existing conversation. The last new
                // message for a session in list order sets its preview, sender and send_time.
                selfConversationTable.content = syncModel.content;
                selfConversationTable.user_id = UserSessionManager.getInstance().getLoginModel().uid;
                selfConversationTable.to_account = toAccount;
                selfConversationTable.send_uid = syncModel.fromUid;
                selfConversationTable.send_time = syncModel.sendTime;
                selfConversationTable.mtime = System.currentTimeMillis();
                selfConversationTable.msg_type = syncModel.msgType;
                // Same count as in saveMessages: stored rows, plus rows queued earlier in this
                // batch for the session, plus one.
                selfConversationTable.msg_count = MessageDao.countByConversationId(selfConversationTable.id) + Collections.frequency(pendingSessionIds, sessionId) + 1;
                selfConversationTable.isRecall = false;
                ConversationHelper.saveConversation(selfConversationTable);

                //保存message
                IMessageTable t = new IMessageTable();
                t.conversation.setTarget(selfConversationTable);
                t.msgId = syncModel.msgId;
                t.msgType = syncModel.msgType;
                t.createTime = System.currentTimeMillis();
                t.sendTime = syncModel.sendTime;
                t.content = syncModel.content;
                t.fileUrl = syncModel.fileUrl;
                t.localPath = null;
                t.imgW = syncModel.imgW;
                t.imgH = syncModel.imgH;
                t.isGif = syncModel.isGif;
                t.sender_uid = syncModel.fromUid;
                t.stickerId = syncModel.stickerId;
                t.stickerUri = syncModel.stickerUri;
                t.stickerAnimatedUri = syncModel.stickerAnimatedUri;
                t.latitude = syncModel.latitude;
                t.longitude = syncModel.longitude;
                t.address = syncModel.address;
                t.addressTitle = syncModel.addressTitle;
                t.fileSize = syncModel.fileSize;
                t.duration = syncModel.duration;
                t.voiceIsRead = syncModel.msgType != 2 || isSelf;
                t.giftId = syncModel.giftId;
                t.giftTitle = syncModel.giftTitle;
                t.giftUrl = syncModel.giftUrl;
                t.giftPrice = syncModel.giftPrice;
                t.isSend = isSelf;
                // Synced rows are read and have status 0 whoever sent them, and no unread count is
                // raised.
                t.isRead = true;
                t.status = 0;
                t.msgIsRead = false;
                IMessageTables.add(t);
                pendingSessionIds.add(sessionId);
            }

            //同步离线消息，默认状态为已读
            MessageDao.saveAll(IMessageTables);

            //会话消息提醒
            EventBus.getDefault().post(new PlaceholderEvent());
            // Holds the conversation of the last new message in the list, so only that session
            // gets a TextEvent. It is null when every message was a duplicate, and then the event
            // is skipped.
            if(selfConversationTable != null)
                EventBus.getDefault().post(new TextEvent(selfConversationTable.session_id));

            // Fetches contacts for the senders collected above.
            if (selfUids.size() > 0) {
                SyncManager.getInstance().syncIMContacts(selfUids);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
