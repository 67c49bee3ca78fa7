/*
 * Tracks which sticker packs the logged-in user has added. Each UsersStickersTable row links
 * usersId to a pack through stickerPacksId and the stickerPacks relation, and mtime gives the
 * order. Reads follow the relation to the StickerPacksTable and either return it directly or
 * convert it, with its stickers, into chat toolbar models. User-scoped methods do nothing or
 * return their default when nobody is logged in, and exceptions are printed and swallowed.
 */
package app.db.dao;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickersTable;
import com.belvinex.shejiao.db.table.UsersStickersTable;
import com.belvinex.shejiao.db.table.UsersStickersTable_;
import com.belvinex.shejiao.manager.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

import app.db.BoxStoreHolder;

public class UsersStickersDao {

    /**
     * The argument is matched against stickerPacksId for the current user. findUnique throws when
     * more than one row matches; the catch swallows that, so nothing is removed in that case.
     */
    public static void remove(long stickersId) {
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                UsersStickersTable result = BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, UserSessionManager.getInstance().getLoginModel().uid).equal(UsersStickersTable_.stickerPacksId, stickersId).build().findUnique();
                if (result != null) {
                    BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).remove(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the linked pack rows in descending mtime order. On an exception, it returns the
     * packs gathered so far.
     */
    public static List<StickerPacksTable> getStickerPacks() {
        List<StickerPacksTable> list = new ArrayList<>();
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                List<UsersStickersTable> result = BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, UserSessionManager.getInstance().getLoginModel().uid).orderDesc(UsersStickersTable_.mtime).build().find();
                for (UsersStickersTable item : result) {
                    list.add(item.stickerPacks.getTarget());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Converts each linked pack the way StickerPacksDao.getAllPacks does: iconUrl becomes the pack
     * name, and each sticker's uri, animatedUri and title become its name, imagePath and
     * thumbPath.
     */
    public static List<StickerPacksModel> getStickerPackModels() {
        List<StickerPacksModel> list = new ArrayList<>();
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                List<UsersStickersTable> result = BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, UserSessionManager.getInstance().getLoginModel().uid).orderDesc(UsersStickersTable_.mtime).build().find();
                for (UsersStickersTable item : result) {
                    StickerPacksTable stickerPacksTable = item.stickerPacks.getTarget();
                    StickerPacksModel pack = new StickerPacksModel();
                    pack.id = stickerPacksTable.id;
                    pack.name = stickerPacksTable.iconUrl;
                    List<StickersModel> stickers = new ArrayList<>();
                    if (stickerPacksTable.sticker != null) {
                        for (StickersTable stickersTable : stickerPacksTable.sticker) {
                            StickersModel stickersModel = new StickersModel();
                            stickersModel.id = stickersTable.id;
                            stickersModel.name = stickersTable.uri;
                            stickersModel.imagePath = stickersTable.animatedUri;
                            stickersModel.thumbPath = stickersTable.title;
                            stickers.add(stickersModel);
                        }
                    }
                    pack.stickers = stickers;
                    // default packs go to the front
                    if (stickerPacksTable.isDefault) {
                        list.add(0, pack);
                    } else {
                        list.add(pack);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * True when the current user has at least one row linking to this pack id.
     */
    public static boolean exists(long id) {
        boolean result = false;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, UserSessionManager.getInstance().getLoginModel().uid).equal(UsersStickersTable_.stickerPacksId, id).build().count() > 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Number of pack links stored for the current user.
     */
    public static long countUserStickers() {
        long result = 0L;
        try {
            if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().uid != 0) {
                result = BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, UserSessionManager.getInstance().getLoginModel().uid).build().count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores the row exactly as passed, with no login check, so usersId and the pack link come
     * from the caller.
     */
    public static void save(UsersStickersTable usersStickersTable) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(UsersStickersTable.class).put(usersStickersTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
