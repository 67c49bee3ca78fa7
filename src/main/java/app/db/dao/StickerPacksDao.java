/*
 * Reads every sticker pack in the store, regardless of user, and converts each row and its
 * stickers into the chat toolbar's model classes. It also counts and saves pack rows, and any
 * failure is printed and swallowed.
 */
package app.db.dao;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.db.table.StickersTable;

import java.util.ArrayList;
import java.util.List;

import app.db.BoxStoreHolder;

public class StickerPacksDao {
    /**
     * Builds one StickerPacksModel per stored pack: the pack's id and iconUrl go into the model's
     * id and name, and each sticker's id, uri, animatedUri and title go into id, name, imagePath
     * and thumbPath. A pack whose sticker list is null gets an empty stickers list. If an
     * exception occurs, the packs converted so far are returned.
     */
    public static List<StickerPacksModel> getAllPacks() {
        List<StickerPacksModel> list = new ArrayList<>();
        try {
            List<StickerPacksTable> result = BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).query().build().find();
            for (StickerPacksTable pack : result) {
                StickerPacksModel model = new StickerPacksModel();
                model.id = pack.id;
                model.name = pack.iconUrl;
                List<StickersModel> stickers = new ArrayList<>();
                if (pack.sticker != null) {
                    for (StickersTable stickersTable : pack.sticker) {
                        StickersModel stickersModel = new StickersModel();
                        stickersModel.id = stickersTable.id;
                        stickersModel.name = stickersTable.uri;
                        stickersModel.imagePath = stickersTable.animatedUri;
                        stickersModel.thumbPath = stickersTable.title;
                        stickers.add(stickersModel);
                    }
                }
                model.stickers = stickers;
                list.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Total number of pack rows in the box, not limited to the current user.
     */
    public static long countPacks() {
        long result = 0L;
        try {
            result = BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).query().build().count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void save(StickerPacksTable stickerPacksTable) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).put(stickerPacksTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes all packs in a single put call.
     */
    public static void saveAll(List<StickerPacksTable> packs) {
        try {
            BoxStoreHolder.getBoxStore().boxFor(StickerPacksTable.class).put(packs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
