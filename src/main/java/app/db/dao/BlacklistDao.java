/*
 * Reads and writes blacklist rows in the ObjectBox store that BoxStoreHolder provides. The lookup
 * compares the ruid column with the logged-in user's uid from UserSessionManager. Both save
 * methods write whatever rows the caller passes. Each method prints exceptions and does not
 * rethrow them.
 */
package app.db.dao;

import app.db.BoxStoreHolder;

import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.BeBlacklistTable_;
import com.belvinex.shejiao.manager.UserSessionManager;

import java.util.List;

public class BlacklistDao {

    // 查询指定用户与当前用户之间是否存在有效的拉黑记录
    public static boolean isBlacklisted(int suid) {
        // The result stays false when no user is logged in, when the uid is 0, or when the query
        // throws, so a failed lookup looks the same as "not blacklisted".
        boolean isBlacklisted = false;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null &&
                    UserSessionManager.getInstance().getLoginModel().uid != 0) {
                // Counts only rows whose ruid is the logged-in uid, whose suid is the argument and
                // whose isBlack is true, so a row with isBlack false is not counted.
                long count = BoxStoreHolder.getBoxStore().boxFor(BeBlacklistTable.class).query()
                        .equal(BeBlacklistTable_.ruid, UserSessionManager.getInstance().getLoginModel().uid)
                        .equal(BeBlacklistTable_.suid, suid)
                        .equal(BeBlacklistTable_.isBlack, true)
                        .build()
                        .count();
                if (count > 0) {
                    isBlacklisted = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlacklisted;
    }

    // 保存单条拉黑记录
    public static void saveBlacklist(BeBlacklistTable beBlacklistTable) {
        try {
            // put inserts an entity whose id is 0 and overwrites the row that has the entity's id
            // otherwise.
            BoxStoreHolder.getBoxStore().boxFor(BeBlacklistTable.class).put(beBlacklistTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 批量保存拉黑记录
    public static void saveBlacklists(List<BeBlacklistTable> list) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(BeBlacklistTable.class).put(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
