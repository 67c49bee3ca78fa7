/*
 * Writes StickerPacksTable rows through ObjectBox's native cursor. put spreads the entity over two
 * native calls: the first carries four strings, the second the cover URL, mtime and three flags.
 * It then copies the returned id back, binds the entity to the store and applies changes made to
 * its two backlink lists.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for entity "StickerPacksTable".
 */
public final class StickerPacksTableCursor extends Cursor<StickerPacksTable> {
    private static final StickerPacksTable_.StickerPacksTableIdGetter ID_GETTER = StickerPacksTable_.__ID_GETTER;

    /**
     * Property ids taken from StickerPacksTable_, cached so put does not look them up on every
     * call.
     */
    private static final int __ID_name = StickerPacksTable_.name.id;
    private static final int __ID_artist = StickerPacksTable_.artist.id;
    private static final int __ID_description = StickerPacksTable_.description.id;
    private static final int __ID_iconUrl = StickerPacksTable_.iconUrl.id;
    private static final int __ID_isDefault = StickerPacksTable_.isDefault.id;
    private static final int __ID_isMember = StickerPacksTable_.isMember.id;
    private static final int __ID_mtime = StickerPacksTable_.mtime.id;
    private static final int __ID_coverUrl = StickerPacksTable_.coverUrl.id;
    private static final int __ID_isAnim = StickerPacksTable_.isAnim.id;

    public StickerPacksTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickerPacksTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StickerPacksTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StickerPacksTable entity) {
        String name = entity.name;
        // Each null string gets id 0 so its slot stays unused and nothing is written for it.
        int __id1 = name != null ? __ID_name : 0;
        String artist = entity.artist;
        int __id2 = artist != null ? __ID_artist : 0;
        String description = entity.description;
        int __id3 = description != null ? __ID_description : 0;
        String iconUrl = entity.iconUrl;
        int __id4 = iconUrl != null ? __ID_iconUrl : 0;
        String coverUrl = entity.coverUrl;
        int __id9 = coverUrl != null ? __ID_coverUrl : 0;

        // Opens the put and carries only strings; its key is 0 because the id travels with the
        // completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, name, __id2, artist, __id3, description, __id4, iconUrl);
        // Completes the put under entity.id; booleans travel as 1 or 0, so isDefault true is sent
        // as 1, and the zero/null pairs fill unused slots.
        long __id5 = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id9, coverUrl, 0, null, 0, null, 0, null, __ID_mtime, entity.mtime, __ID_isDefault, entity.isDefault ? 1 : 0, __ID_isMember, entity.isMember ? 1 : 0, __ID_isAnim, entity.isAnim ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __id5;

        attachEntity(entity);
        // Runs after the id is written back, because sticker and user-sticker rows point at this
        // pack by its id; it applies any pending changes made to these lists.
        checkApplyToManyToDb(entity.sticker, StickersTable.class);
        checkApplyToManyToDb(entity.userSticker, UsersStickersTable.class);
        return __id5;
    }

    /**
     * Gives the entity its store so its backlink lists can be loaded later.
     */
    private void attachEntity(StickerPacksTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<StickerPacksTable> {
        @Override
        public Cursor<StickerPacksTable> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new StickerPacksTableCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
