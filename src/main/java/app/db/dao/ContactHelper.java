package app.db.dao;

import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.IMContactTable_;

import java.util.List;

import app.db.BoxStoreHolder;

public class ContactHelper {

    public static List<IMContactTable> getAllContacts() {
        try {
            return BoxStoreHolder.getBoxStore().OooOO0O(IMContactTable.class).query().build().OooOoOO();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean hasContact(long userId) {
        try {
            return BoxStoreHolder.getBoxStore().OooOO0O(IMContactTable.class).query().OooOoOO(IMContactTable_.uid, userId)
                    .build().OooOOOO() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static IMContactTable getContactByUid(int uid) {
        try {
            return BoxStoreHolder.getBoxStore().OooOO0O(IMContactTable.class).query().OooOoOO(IMContactTable_.uid, uid)
                    .build().Oooo0O0();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveContact(IMContactTable contact) {
        try {
            BoxStoreHolder.getBoxStore().OooOO0O(IMContactTable.class).Oooo00O(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveContacts(List<IMContactTable> list) {
        try {
            BoxStoreHolder.getBoxStore().OooOO0O(IMContactTable.class).Oooo00o(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
