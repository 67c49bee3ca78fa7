/*
 * Reads and writes contact rows in the ObjectBox store from BoxStoreHolder, opening a box and
 * building a query on every call. Each method catches any exception, prints it and falls back to
 * null, false or doing nothing, so callers cannot tell a failure from an empty result.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMContactTable_;

import java.util.List;

import app.db.BoxStoreHolder;

public class ContactHelper {

    /**
     * Returns every stored contact, unfiltered and unordered, or null on failure rather than an
     * empty list.
     */
    public static List<IMContactTable> getAllContacts() {
        try {
            return BoxStoreHolder.getBoxStore().boxFor(IMContactTable.class).query().build().find();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts rows with this uid, so duplicates still give true.
     */
    public static boolean hasContact(long userId) {
        try {
            return BoxStoreHolder.getBoxStore().boxFor(IMContactTable.class).query().equal(IMContactTable_.uid, userId)
                    .build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The query sets no order, so with duplicate uids any one of them may come back; null when
     * none match.
     */
    public static IMContactTable getContactByUid(int uid) {
        try {
            return BoxStoreHolder.getBoxStore().boxFor(IMContactTable.class).query().equal(IMContactTable_.uid, uid)
                    .build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ObjectBox put inserts when the entity id is 0 and otherwise overwrites the row with that id.
     */
    public static void saveContact(IMContactTable contact) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(IMContactTable.class).put(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveContacts(List<IMContactTable> list) {
        try {
            // The whole list goes through a single put call.
            BoxStoreHolder.getBoxStore().boxFor(IMContactTable.class).put(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
