/*
 * Keeps pictures tied to a publish record through dynamicId. It lets callers list them, count them
 * by status, or find one by its pathMd5 string. Exceptions are printed and turned into 0 or null.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable_;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.db.BoxStoreHolder;

public class PublishPictureDao {
    /**
     * Both conditions must hold, so only pictures of this dynamicId that are also in this status
     * are counted. Returns 0 when none match or the query throws.
     */
    public static long countByStatusAndDynamicId(int status, long dynamicId) {
        long count = 0L;
        try {
            count = BoxStoreHolder.getBoxStore().boxFor(PublishDynamicPictureTable.class)
                    .query().equal(PublishDynamicPictureTable_.status, status).equal(PublishDynamicPictureTable_.dynamicId, dynamicId).build().count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Returns all pictures with this dynamicId, or an empty list when there are none. Returns null
     * only when the query throws.
     */
    public static List<PublishDynamicPictureTable> getByDynamicId(long dynamicId) {
        List<PublishDynamicPictureTable> result = null;
        try {
            result = BoxStoreHolder.getBoxStore().boxFor(PublishDynamicPictureTable.class)
                    .query().equal(PublishDynamicPictureTable_.dynamicId, dynamicId).build().find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void save(PublishDynamicPictureTable table) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(PublishDynamicPictureTable.class).put(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches pathMd5 case-sensitively. When several rows share the value, findFirst returns just
     * one of them; it returns null when none match.
     */
    public static PublishDynamicPictureTable getByPathMd5(String pathMd5) {
        PublishDynamicPictureTable result = null;
        try {
            result = BoxStoreHolder.getBoxStore().boxFor(PublishDynamicPictureTable.class)
                    .query().equal(PublishDynamicPictureTable_.pathMd5, pathMd5, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
