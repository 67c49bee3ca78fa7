/*
 * Reads and writes conversation-line rows in the ObjectBox store. Lookups are keyed by the
 * logged-in user's uid as sendUid and another user's uid as receiveUid. Failures are printed and
 * swallowed.
 */
package app.db.dao;

import app.db.BoxStoreHolder;

import com.belvinex.shejiao.db.table.IMConversationLineTable;
import com.belvinex.shejiao.db.table.IMConversationLineTable_;
import com.belvinex.shejiao.manager.UserSessionManager;

import java.util.List;

public class ConversationLineDao {

    // 查询当前用户与指定用户之间的会话线路记录
    public static IMConversationLineTable findLine(int targetUid) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null &&
                    UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // Only the direction where the logged-in user is the sender is matched. findUnique
                // returns null when no row matches and throws when several rows match. That
                // exception is caught, and like a missing login it ends in the null return below.
                return BoxStoreHolder.getBoxStore().boxFor(IMConversationLineTable.class)
                        .query()
                        .equal(IMConversationLineTable_.sendUid, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(IMConversationLineTable_.receiveUid, targetUid)
                        .build()
                        .findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存单条会话线路记录
    public static void saveLine(IMConversationLineTable iConversationLineTable) {
        try {
            // put inserts an entity whose id is 0 and overwrites the row that has the entity's id
            // otherwise. The list version does the same for each element.
            BoxStoreHolder.getBoxStore().boxFor(IMConversationLineTable.class).put(iConversationLineTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 批量保存会话线路记录
    public static void saveLines(List<IMConversationLineTable> conversationLineTableList) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(IMConversationLineTable.class).put(conversationLineTableList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
