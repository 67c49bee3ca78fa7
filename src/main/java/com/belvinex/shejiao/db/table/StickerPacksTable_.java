/*
 * Describes StickerPacksTable to ObjectBox: ten stored properties, the cursor factory, the id
 * getter and two backlink relations. StickerPacksTableCursor reads its property ids from here. The
 * relations tell the library that stickers and user stickers belong to a pack through their
 * stickerPacksId properties. All values are static and built at class load, and the EntityInfo
 * getters only return them.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "StickerPacksTable".
 */
@SuppressWarnings("unused")
public final class StickerPacksTable_ implements EntityInfo<StickerPacksTable> {

    public static final String __ENTITY_NAME = "StickerPacksTable";

    public static final String __DB_NAME = "StickerPacksTable";

    public static final Class<StickerPacksTable> __ENTITY_CLASS = StickerPacksTable.class;

    public static final int __ENTITY_ID = 9;

    /**
     * Returned by getCursorFactory so the library can open a StickerPacksTableCursor inside a
     * transaction.
     */
    public static final CursorFactory<StickerPacksTable> __CURSOR_FACTORY = new StickerPacksTableCursor.Factory();

    /**
     * StickerPacksTableCursor caches this getter in its ID_GETTER field.
     */
    @Internal
    static final StickerPacksTableIdGetter __ID_GETTER = new StickerPacksTableIdGetter();

    /**
     * Must be created before the properties below, which take it as their owner, since static
     * fields initialize in textual order.
     */
    public static final StickerPacksTable_ __INSTANCE = new StickerPacksTable_();

    /**
     * Arguments are owner, ordinal (0-based), property id (1-based), type and name; true marks the
     * primary key, stored as "id".
     */
    public static final Property<StickerPacksTable> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<StickerPacksTable> name = new Property<>(__INSTANCE, 1, 2, String.class,
            "name");

    public static final Property<StickerPacksTable> artist = new Property<>(__INSTANCE, 2, 3, String.class,
            "artist");

    public static final Property<StickerPacksTable> description = new Property<>(__INSTANCE, 3, 4, String.class,
            "description");

    public static final Property<StickerPacksTable> iconUrl = new Property<>(__INSTANCE, 4, 5, String.class,
            "iconUrl");

    /**
     * The three boolean properties are written by the cursor as 1 or 0.
     */
    public static final Property<StickerPacksTable> isDefault = new Property<>(__INSTANCE, 5, 6, boolean.class,
            "isDefault");

    public static final Property<StickerPacksTable> isMember = new Property<>(__INSTANCE, 6, 7, boolean.class,
            "isMember");

    public static final Property<StickerPacksTable> mtime = new Property<>(__INSTANCE, 7, 8, long.class,
            "mtime");

    public static final Property<StickerPacksTable> coverUrl = new Property<>(__INSTANCE, 8, 9, String.class,
            "coverUrl");

    public static final Property<StickerPacksTable> isAnim = new Property<>(__INSTANCE, 9, 10, boolean.class,
            "isAnim");

    /**
     * Order must match the ordinals, id at 0 through isAnim at 9, and the array must come after
     * every property it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StickerPacksTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            artist,
            description,
            iconUrl,
            isDefault,
            isMember,
            mtime,
            coverUrl,
            isAnim
    };

    public static final Property<StickerPacksTable> __ID_PROPERTY = id;

    /**
     * To-many from a pack to its stickers, read through entity.sticker. Stickers belong to a pack
     * when StickersTable_.stickerPacksId equals its id, and each sticker's stickerPacks field is
     * the link back.
     */
    @SuppressWarnings("unused")
    public static final RelationInfo<StickerPacksTable, StickersTable> sticker = new RelationInfo<>(__INSTANCE,
            StickersTable_.__INSTANCE, new ToManyGetter<StickerPacksTable>() {
        @Override
        public List<StickersTable> getToMany(StickerPacksTable entity) {
            return entity.sticker;
        }
    }, StickersTable_.stickerPacksId,
            new ToOneGetter<StickersTable>() {
                @Override
                public ToOne<StickerPacksTable> getToOne(StickersTable entity) {
                    return entity.stickerPacks;
                }
            });

    /**
     * Same shape for user stickers, matched on UsersStickersTable_.stickerPacksId with
     * stickerPacks as the link back.
     */
    @SuppressWarnings("unused")
    public static final RelationInfo<StickerPacksTable, UsersStickersTable> userSticker = new RelationInfo<>(__INSTANCE,
            UsersStickersTable_.__INSTANCE, new ToManyGetter<StickerPacksTable>() {
        @Override
        public List<UsersStickersTable> getToMany(StickerPacksTable entity) {
            return entity.userSticker;
        }
    }, UsersStickersTable_.stickerPacksId,
            new ToOneGetter<UsersStickersTable>() {
                @Override
                public ToOne<StickerPacksTable> getToOne(UsersStickersTable entity) {
                    return entity.stickerPacks;
                }
            });

    /**
     * Hands out the shared static array itself, so callers must not write into it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<StickerPacksTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StickerPacksTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<StickerPacksTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<StickerPacksTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<StickerPacksTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Reads the primary key straight from the entity's id field.
     */
    @Internal
    static final class StickerPacksTableIdGetter implements IdGetter<StickerPacksTable> {
        @Override
        public long getId(StickerPacksTable object) {
            return object.id;
        }
    }


}
