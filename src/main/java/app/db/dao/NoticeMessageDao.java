/*
 * Reads and writes notice messages in the ObjectBox store, scoped to the logged-in user's uid from
 * UserSessionManager wherever a recipient filter applies. Each method prints and swallows any
 * exception, so callers get the default result (null, 0 or false) instead of an error. The paging
 * and latest-message queries both sort by createTime descending, so they share the same
 * newest-first order. markAllRead writes its changes back through saveAll.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable_;
import com.belvinex.shejiao.manager.UserSessionManager;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.db.BoxStoreHolder;

public class NoticeMessageDao {
    /**
     * Returns one zero-based page of the user's messages, newest first. find skips pageIndex *
     * paging rows and takes paging rows, so pageIndex 2 with paging 20 yields rows 41 to 60.
     * Returns null, not an empty list, when no user is logged in or the query throws.
     */
    public static List<NoticeMessageTable> getPage(int pageIndex, int paging) {
        List<NoticeMessageTable> result = null;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginModel().uid).orderDesc(NoticeMessageTable_.createTime).build().find(pageIndex * paging, paging);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * findFirst on the newest-first query gives the most recent message for this recipient, or
     * null when there is none or nobody is logged in.
     */
    public static NoticeMessageTable getLatest() {
        NoticeMessageTable result = null;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginModel().uid).orderDesc(NoticeMessageTable_.createTime).build().findFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts only this recipient's rows whose isRead is false. Returns 0 when logged out.
     */
    public static long countUnread() {
        long result = 0L;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginModel().uid).equal(NoticeMessageTable_.isRead, false).build().count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the other lookups, this one has no uid filter, so a matching msgId stored for any
     * recipient counts. The comparison is case-sensitive.
     */
    public static boolean existsByMsgId(String msgId) {
        boolean result = false;
        try {
            result = BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).query()
                    .equal(NoticeMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().count() > 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void saveAll(List<NoticeMessageTable> messageTables) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).put(messageTables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save(NoticeMessageTable messageTable) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).put(messageTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every unread message of the current user, flips isRead in memory, then writes them
     * back in one put through saveAll. An empty result still calls saveAll with an empty list, and
     * a failing put is caught inside saveAll rather than here.
     */
    public static void markAllRead() {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                List<NoticeMessageTable> result = BoxStoreHolder.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, UserSessionManager.getInstance().getLoginModel().uid).equal(NoticeMessageTable_.isRead, false).build().find();
                for (NoticeMessageTable item : result) {
                    item.isRead = true;
                }
                NoticeMessageDao.saveAll(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
