/*
 * Stores publish records and updates their status, looking them up either by numeric id or by the
 * publish_id string; every failure is printed and swallowed.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable_;

import io.objectbox.query.QueryBuilder;

import app.db.BoxStoreHolder;

public class PublishDynamicDao {
    /**
     * Returns null when no row has this id or the query throws.
     */
    public static PublishDynamicTable getById(long id) {
        PublishDynamicTable result = null;
        try {
            result = BoxStoreHolder.getBoxStore().boxFor(PublishDynamicTable.class).query()
                    .equal(PublishDynamicTable_.id, id).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void save(PublishDynamicTable table) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(PublishDynamicTable.class).put(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-modify-write: finds the first record whose publish_id matches case-sensitively, sets
     * its status and saves it back. An unknown publishId changes nothing.
     */
    public static void updateStatus(String publishId, int status) {
        try {
            PublishDynamicTable table = BoxStoreHolder.getBoxStore().boxFor(PublishDynamicTable.class)
                    .query().equal(PublishDynamicTable_.publish_id, publishId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
            if (null != table) {
                table.status = status;
                PublishDynamicDao.save(table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
