/*
 * Stores chat messages in ObjectBox and serves lookups by id, msgId, packetId or ossPath, plus
 * per-conversation lists, counts, keyword searches and read-flag updates. The two time-window
 * queries sort by sendTime in descending order and then reverse the list, so callers receive the
 * oldest message first. updateStatusByPacketId saves the new status and posts a MessageTableEvent
 * on EventBus. When the status is 0, it also lowers either the logged-in user's coin balance or
 * the AppStatus status code. Exceptions are printed and swallowed, giving null, 0, false or an
 * empty list.
 */
package app.db.dao;

import app.db.BoxStoreHolder;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.db.table.IMessageTable_;
import com.belvinex.shejiao.eventbus.MessageTableEvent;
import com.belvinex.shejiao.manager.AppStatus;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.FullSearchIMessageModel;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDao {

    // 通过 OSS 文件路径查找消息
    public static IMessageTable findByOssPath(String ossPath) {
        try {
            // Exact, case-sensitive match on ossPath. The result is null when nothing matches, and
            // also when several messages share the path, because findUnique then throws and the
            // exception is caught.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.ossPath, ossPath, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 根据消息 ID 删除单条消息记录
    public static void deleteById(long id) {
        try {
            // Removes by the ObjectBox id, not by msgId. An id with no row removes nothing.
            BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据对话 ID 删除该对话下的所有消息记录
    public static void deleteByConversationId(long cid) {
        try {
            // Deletes every matching message through the query without loading the rows first.
            // Conversation rows are not touched here.
            BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .build()
                    .remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取指定对话 ID 下的所有消息列表
    public static List<IMessageTable> findByConversationId(long cid) {
        try {
            // No order is set, so the list is not sorted by sendTime.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .build()
                    .find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 按时间戳向前回溯查询消息
    public static List<IMessageTable> findRecentBefore(long cid, int limit, long beforeTimestamp) {
        try {
            // Takes the newest limit messages strictly older than beforeTimestamp. For example,
            // with sendTimes 10, 20, 30, 40, a beforeTimestamp of 35 and a limit of 2, the query
            // gives 30, 20, and the reverse below turns this into 20, 30.
            List<IMessageTable> list = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .less(IMessageTable_.sendTime, beforeTimestamp)
                    .orderDesc(IMessageTable_.sendTime)
                    .build()
                    .find(0, limit);
            // 因為查詢是通過降序，第一個是最新，將列表反轉
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 根据对话 ID 和消息类型过滤查询消息
    public static List<IMessageTable> findByConversationIdAndType(long cid, int msgType) {
        try {
            // The result is sorted by sendTime in ascending order, so the oldest message of that
            // type comes first.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .equal(IMessageTable_.msgType, msgType)
                    .order(IMessageTable_.sendTime)
                    .build()
                    .find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 查询指定会话在某个时间戳之后的所有新消息
    public static List<IMessageTable> findSince(long conversationId, long sinceTimestamp) {
        try {
            // Only messages strictly newer than sinceTimestamp are kept, so a message whose
            // sendTime equals it is left out. There is no limit, and the reverse leaves the oldest
            // message first.
            List<IMessageTable> list = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, conversationId)
                    .greater(IMessageTable_.sendTime, sinceTimestamp)
                    .orderDesc(IMessageTable_.sendTime)
                    .build()
                    .find();
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 通过数据库主键 ID 查找单条实体记录
    public static IMessageTable findById(long id) {
        try {
            // Queries on the id property; since id is the key, at most one row can match.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.id, id)
                    .build()
                    .findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 通过消息 ID 查找记录
    public static IMessageTable findByMsgId(String msgId) {
        try {
            // An exact, case-sensitive match on msgId. If two rows share a msgId, findUnique
            // throws and this returns null, while existsByMsgId still returns true.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 统计特定对话中所有消息的总条数
    public static long countByConversationId(long cid) {
        try {
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .build()
                    .count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 获取特定对话中按时间降序排列的最新的一条消息记录
    public static IMessageTable findLatestByConversationId(long cid) {
        try {
            // Ordering by sendTime in descending order makes findFirst return the newest message,
            // or null for a conversation with no messages.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .orderDesc(IMessageTable_.sendTime)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 统计会话中未读状态的消息条数
    public static long countUnreadByConversationId(long cid) {
        try {
            // Counts by the isRead flag, which markAllRead sets. markConversationRead sets
            // msgIsRead instead and does not lower this count.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .equal(IMessageTable_.isRead, false)
                    .build()
                    .count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 跨所有会话使用关键字进行全文搜索
    public static List<FullSearchIMessageModel> searchAllConversations(String content) {
        List<FullSearchIMessageModel> conversations = new ArrayList<>();
        try {
            // Runs one content query per conversation and adds an entry only for conversations
            // with at least one hit. If an exception occurs partway, the entries already added are
            // kept, so the result is never null.
            List<ConversationTable> conversationList = ConversationHelper.getConversations();
            for (ConversationTable conversation : conversationList) {
                // For example, the search text "ok" matches "ok!" and "book" but not "OK", because
                // the match is a case-sensitive substring.
                List<IMessageTable> messages = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                        .contains(IMessageTable_.content, content, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(IMessageTable_.conversationId, conversation.id)
                        .build()
                        .find();
                if (messages.size() > 0) {
                    FullSearchIMessageModel full = new FullSearchIMessageModel();
                    full.conversation = conversation;
                    full.iMessages = messages;
                    conversations.add(full);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conversations;
    }

    // 在单个对话框中通过关键字模糊检索消息内容
    public static List<IMessageTable> searchByContent(long cid, String content) {
        try {
            // Uses the same case-sensitive substring match as searchAllConversations but within
            // one conversation. It returns null on failure rather than an empty list.
            return BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .contains(IMessageTable_.content, content, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(IMessageTable_.conversationId, cid)
                    .build()
                    .find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 判断本地是否已存在相同消息 ID 的记录
    public static boolean existsByMsgId(String msgId) {
        boolean exist = false;
        try {
            // Counting rather than calling findUnique means duplicates still give true instead of
            // a caught exception.
            long count = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .count();
            if (count > 0) {
                exist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exist;
    }

    // 保存（新增或更新）单条消息
    public static void updateMessage(IMessageTable iMessageTable) {
        try {
            // Serves both insert and update: an id of 0 creates a row, and any other id overwrites
            // that row.
            BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).put(iMessageTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 批量将消息状态更新为已读
    public static void markConversationRead(long cid, boolean isSend) {
        try {
            // Selects only rows with msgIsRead false and the given isSend value. For example,
            // passing false marks only messages whose isSend is false. The isRead flag is left
            // unchanged.
            List<IMessageTable> iMessageList = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .equal(IMessageTable_.msgIsRead, false)
                    .equal(IMessageTable_.isSend, isSend)
                    .build()
                    .find();
            for (IMessageTable table : iMessageList) {
                table.msgIsRead = true;
            }
            // The changed rows are written in one call after the loop. An empty match list writes
            // nothing.
            MessageDao.saveAll(iMessageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 批量保存提交消息实体
    public static void saveAll(List<IMessageTable> iMessageTables) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).put(iMessageTables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 依据 packetId 及特定状态同步更新发送结果
    public static void updateStatusByPacketId(String packetId, int status) {
        try {
            // Exact, case-sensitive packetId lookup. If there is no match, or several rows share
            // the packetId and findUnique throws, the method returns without saving, posting or
            // charging.
            IMessageTable iMessageTable = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.packetId, packetId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .findUnique();
            if (iMessageTable != null) {
                iMessageTable.status = status;
                // The status is saved and the event is posted before any charge, so listeners see
                // the new status even if the charge logic below throws.
                MessageDao.updateMessage(iMessageTable);
                EventBus.getDefault().post(new MessageTableEvent(iMessageTable));
                // Charging happens only when status is 0, a login exists and msgType is between 0
                // and 4. Any other status or type is saved and announced without a charge.
                if (0 == status && UserSessionManager.getInstance().getLoginModel() != null &&
                        (iMessageTable.msgType == 0 || iMessageTable.msgType == 1 ||
                                iMessageTable.msgType == 2 || iMessageTable.msgType == 3 ||
                                iMessageTable.msgType == 4)) {
                    // 扣除单条消息所需的金币
                    if (0 == UserSessionManager.getInstance().getLoginModel().chatPayModel &&
                            UserSessionManager.getInstance().getLoginModel().wallet.coinNum >= ConfigManager.getInstance().getConfig().getMsgCoinPrice()
                            && !LocationManager2.getInstance().isReviewPassed()) {
                        // For example, with chatPayModel 0, coinNum 100 and a price of 30, the
                        // balance becomes 70. At coinNum 20 the check fails, and since
                        // chatPayModel is not 1, the else branch is skipped too. Only the login
                        // model's wallet field in memory changes; nothing in this method writes it
                        // to the store.
                        UserSessionManager.getInstance().getLoginModel().wallet.coinNum = UserSessionManager.getInstance().getLoginModel().wallet.coinNum -
                                ConfigManager.getInstance().getConfig().getMsgCoinPrice();
                    }
                    // 剩余次数减一
                    else if (1 == UserSessionManager.getInstance().getLoginModel().chatPayModel &&
                            !UserSessionManager.getInstance().getLoginModel().isMember
                            && 0 < AppStatus.getInstance().getStatusCode()) {
                        // Runs only when chatPayModel is 1, the user is not a member and the
                        // status code is above 0, so a code of 3 becomes 2, and this path never
                        // takes it below 0.
                        AppStatus.getInstance().setStatusCode(AppStatus.getInstance().getStatusCode() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 将某个对话下所有未读消息标记为已读
    public static void markAllRead(long cid) {
        try {
            // Flips isRead, the flag that countUnreadByConversationId reads. After this runs, that
            // count for the same cid is 0 until unread messages are added.
            List<IMessageTable> list = BoxStoreHolder.getBoxStore().boxFor(IMessageTable.class).query()
                    .equal(IMessageTable_.conversationId, cid)
                    .equal(IMessageTable_.isRead, false)
                    .build()
                    .find();
            for (IMessageTable m : list) {
                m.isRead = true;
            }
            MessageDao.saveAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
