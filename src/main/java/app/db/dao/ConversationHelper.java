/*
 * Keeps the logged-in user's conversation list in ObjectBox in step with messages and contacts.
 * Summary fields are recomputed from MessageDao, deleting a conversation also deletes its
 * messages, and the list, trimming and unread total are scoped to the uid from UserSessionManager.
 * With no one logged in these return an empty list or 0, or do nothing. getConversations also
 * fills each peer's nickname and avatar from ContactHelper and asks SyncManager to sync peers with
 * no stored contact. Exceptions are printed and swallowed throughout.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.ConversationTable_;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.manager.SyncManager;
import com.belvinex.shejiao.manager.UserSessionManager;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.db.BoxStoreHolder;

public class ConversationHelper {

    public static void updateConversation(long convId) {

        try {
            // An unknown id is a no-op, since nothing is saved when the lookup returns null.
            ConversationTable conv = getConversationById(convId);
            if (conv != null) {
                IMessageTable latestMessage = MessageDao.findLatestByConversationId(convId);
                if (latestMessage != null) {
                    conv.content = latestMessage.content;
                    conv.msg_type = latestMessage.msgType;
                    // unread_count is left as it was whenever messages remain; it is reset only in
                    // the empty branch below.
                    conv.msg_count = MessageDao.countByConversationId(convId);
                    conv.isRecall = latestMessage.isRecall;
                } else {
                    // With no messages left, the summary is cleared and both counts drop to 0.
                    conv.content = null;
                    conv.msg_type = 0;
                    conv.unread_count = 0;
                    conv.msg_count = 0;
                }

                saveConversation(conv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteConversation(long id) {
        try {
            // Messages go first; if that throws, the catch skips the remove, so the conversation
            // row stays.
            MessageDao.deleteByConversationId(id);
            BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按发送时间排序，保留count条非置顶会话，其他删掉（10000除外）
     */
    public static void trimConversations(int count) {
        // Only non-sticky conversations are fetched, newest send_time first, so sticky ones are
        // never counted or removed. Example: count 20 and 25 non-sticky rows deletes indices 20 to
        // 24. Rows whose to_account is 10000 are skipped even past the limit, so more than count
        // can remain.
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                List<ConversationTable> convs = BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(ConversationTable_.is_sticky, false)
                        .orderDesc(ConversationTable_.send_time)
                        .build().find();
                if (convs.size() > count) {
                    for (int i = count; i < convs.size(); i++) {
                        ConversationTable conv = convs.get(i);
                        if (conv != null && conv.to_account != 10000) {
                            // Goes through deleteConversation so each dropped conversation's
                            // messages are removed too.
                            deleteConversation(convs.get(i).id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ConversationTable> getConversations() {
        // Starts empty so the caller gets an empty list, not null, when logged out; if an
        // exception hits after the first addAll, the sticky rows already added are still returned.
        List<ConversationTable> all = new ArrayList<>();
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                Box<ConversationTable> box = BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class);
                // Sticky rows sort by send_time, with sticky_time only breaking ties, and are
                // placed ahead of all normal rows.
                List<ConversationTable> topConvs = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(ConversationTable_.is_sticky, true)
                        .orderDesc(ConversationTable_.send_time)
                        .orderDesc(ConversationTable_.sticky_time)
                        .build().find();
                all.addAll(topConvs);
                List<ConversationTable> normalConvs = box.query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(ConversationTable_.is_sticky, false)
                        .orderDesc(ConversationTable_.send_time)
                        .build().find();
                all.addAll(normalConvs);

                // sync contact if not exist
                List<Integer> userIds = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    ConversationTable conv = all.get(i);
                    IMContactTable contact = ContactHelper.getContactByUid(conv.to_account);
                    if (contact != null) {
                        // Nickname and avatar are set on the returned objects only and are not
                        // saved back.
                        conv.nickname = contact.nickname;
                        conv.avatarUrl = contact.avatarUrl;
                    } else {
                        // A peer that appears in two conversations is added twice.
                        userIds.add(conv.to_account);
                    }
                }
                // Sync is requested only when at least one peer has no stored contact.
                if (userIds.size() > 0) {
                    SyncManager.getInstance().syncIMContacts(userIds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return all;
    }

    public static ConversationTable getConversationById(long id) {
        try {
            // Matches on the id property and returns null when no row has it.
            return BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).query()
                    .equal(ConversationTable_.id, id)
                    .build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean hasConversation(String sessionId) {
        try {
            // session_id must match exactly, including letter case.
            return BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).query()
                    .equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static ConversationTable getConversationBySessionId(String sessionId) {
        try {
            return BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).query()
                    .equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getUnreadCount() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null) {
                // Sums unread_count over all of the user's conversations, sticky or not.
                return BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).query()
                        .equal(ConversationTable_.user_id, UserSessionManager.getInstance().getLoginModel().uid)
                        .build()
                        .property(ConversationTable_.unread_count)
                        .sum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void saveConversation(ConversationTable conversation) {
        try {
            // put inserts or overwrites the row, as for contacts.
            BoxStoreHolder.getBoxStore().boxFor(ConversationTable.class).put(conversation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
