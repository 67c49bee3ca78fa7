/*
 * Keeps the current user's contact list. Each row pairs fromUid, the logged-in uid, with a
 * contact's toUid, and removal is a soft delete through isDelete. Reads skip rows marked deleted,
 * while writes copy FriendModel fields into new UsersContactTable rows and post
 * ContactsChangedEvent on the default EventBus. Every method does nothing, or returns its default,
 * when no user is logged in, and swallows exceptions.
 */
package app.db.dao;

import com.belvinex.shejiao.db.table.UsersContactTable;
import com.belvinex.shejiao.db.table.UsersContactTable_;
import com.belvinex.shejiao.eventbus.ContactsChangedEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.FriendModel;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.db.BoxStoreHolder;

public class UsersContactDao {
    /**
     * Counts the user's contacts that are not soft-deleted.
     */
    public static long countContacts() {
        long result = 0L;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).query()
                        .equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginModel().uid).equal(UsersContactTable_.isDelete, false).build().count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * findUnique returns null for no match and throws when more than one non-deleted row has this
     * toUid. The catch turns that duplicate case into null as well.
     */
    public static UsersContactTable getContact(int toUid) {
        UsersContactTable result = null;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).query()
                        .equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginModel().uid).equal(UsersContactTable_.isDelete, false).equal(UsersContactTable_.toUid, toUid).build().findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Case-sensitive substring match on nickname, limited to the user's non-deleted contacts.
     * Returns an empty list when nothing matches, and null when logged out or on failure.
     */
    public static List<UsersContactTable> searchByNickname(String key) {
        List<UsersContactTable> result = null;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).query()
                        .contains(UsersContactTable_.nickname, key, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(UsersContactTable_.isDelete, false).equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginModel().uid).build().find();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The new row takes its id from the FriendModel. A zero id makes put insert a row and assign
     * an id, while a nonzero id makes it overwrite the row stored under that id.
     */
    public static void save(FriendModel contactsTable) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                UsersContactTable table = new UsersContactTable();
                table.id = contactsTable.id;
                table.fromUid = UserSessionManager.getInstance().getLoginModel().uid;
                table.toUid = contactsTable.uid;
                table.createTime = contactsTable.createTime;
                table.remark = contactsTable.remark;
                table.friendFrom = contactsTable.friendFrom;
                table.isDelete = contactsTable.isDelete;
                table.sex = contactsTable.sex;
                table.nickname = contactsTable.nickname;
                table.UType = contactsTable.UType;
                table.avatarUrl = contactsTable.avatarUrl;
                table.birthday = contactsTable.birthday;
                table.signature = contactsTable.signature;
                BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).put(table);
                // Posted only after put returns; a failing put jumps to the catch and no event is
                // sent.
                EventBus.getDefault().post(new ContactsChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isDelete on every row of this user, including rows already in the requested state, and
     * writes them back in one put. No ContactsChangedEvent is posted here.
     */
    public static void setAllDeleted(boolean deleted) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                List<UsersContactTable> result = BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).query()
                        .equal(UsersContactTable_.fromUid, UserSessionManager.getInstance().getLoginModel().uid).build().find();
                for (UsersContactTable item : result) {
                    item.isDelete = deleted;
                }
                BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).put(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts each FriendModel the same way as save and writes the whole list in one put.
     */
    public static void saveAll(List<FriendModel> contactsTables) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                if (contactsTables != null && contactsTables.size() > 0) {
                    List<UsersContactTable> table = new ArrayList<>();
                    for (FriendModel item : contactsTables) {
                        UsersContactTable contactsTable = new UsersContactTable();
                        contactsTable.id = item.id;
                        contactsTable.fromUid = UserSessionManager.getInstance().getLoginModel().uid;
                        contactsTable.toUid = item.uid;
                        contactsTable.createTime = item.createTime;
                        contactsTable.remark = item.remark;
                        contactsTable.friendFrom = item.friendFrom;
                        contactsTable.isDelete = item.isDelete;
                        contactsTable.sex = item.sex;
                        contactsTable.nickname = item.nickname;
                        contactsTable.UType = item.UType;
                        contactsTable.avatarUrl = item.avatarUrl;
                        contactsTable.birthday = item.birthday;
                        contactsTable.signature = item.signature;
                        table.add(contactsTable);
                    }
                    BoxStoreHolder.getBoxStore().boxFor(UsersContactTable.class).put(table);
                }
                // Sits outside the size check, so the event fires even for a null or empty list as
                // long as a user is logged in.
                EventBus.getDefault().post(new ContactsChangedEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
