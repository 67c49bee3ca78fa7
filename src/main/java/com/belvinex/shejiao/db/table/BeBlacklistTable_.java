/*
 * Describes BeBlacklistTable to ObjectBox: its name, numeric entity id, the factory for its
 * cursor, an id getter and one Property per field. Each EntityInfo method returns one of these
 * static fields. BeBlacklistTableCursor reads its property ids and id getter from here.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import androidx.annotation.Keep;

/**
 * Static properties as defined in "BeBlacklistTable".
 */
public final class BeBlacklistTable_ implements EntityInfo<BeBlacklistTable> {
    public static final String __DB_NAME = "BeBlacklistTable";

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "BeBlacklistTable";
    public static final Class<BeBlacklistTable> __ENTITY_CLASS = BeBlacklistTable.class;
    public static final CursorFactory<BeBlacklistTable> __CURSOR_FACTORY = new BeBlacklistTableCursor.Factory();

    @Keep
    static final BeBlacklistTableIdGetter __ID_GETTER = new BeBlacklistTableIdGetter();

    /**
     * Must stay above the Property fields. Java runs static initializers in textual order, so a
     * property declared before it would receive a null entity.
     */
    public static final BeBlacklistTable_ __INSTANCE = new BeBlacklistTable_();

    /**
     * The arguments are entity, ordinal, property id, type and name. The ordinal is the position
     * in __ALL_PROPERTIES, and the property id is what the cursor passes to collect. For example,
     * isBlack has ordinal 3 and id 4. The trailing true marks id as the key property.
     */
    public static final Property<BeBlacklistTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BeBlacklistTable> suid = new Property<>(__INSTANCE, 1, 2, int.class, "suid");

    public static final Property<BeBlacklistTable> ruid = new Property<>(__INSTANCE, 2, 3, int.class, "ruid");

    public static final Property<BeBlacklistTable> isBlack = new Property<>(__INSTANCE, 3, 4, boolean.class, "isBlack");

    public static final Property<BeBlacklistTable> createTime = new Property<>(__INSTANCE, 4, 5, long.class, "createTime");

    public static final Property<BeBlacklistTable> mtime = new Property<>(__INSTANCE, 5, 6, long.class, "mtime");

    /**
     * Order must match the ordinals 0 to 5 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BeBlacklistTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            suid,
            ruid,
            isBlack,
            createTime,
            mtime
    };

    public static final Property<BeBlacklistTable> __ID_PROPERTY = id;

    @Override
    public Property<BeBlacklistTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BeBlacklistTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BeBlacklistTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BeBlacklistTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BeBlacklistTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Keep
    static final class BeBlacklistTableIdGetter implements IdGetter<BeBlacklistTable> {
        /**
         * Reads the public id field directly, the same field that put overwrites with the assigned
         * id.
         */
        @Override
        public long getId(BeBlacklistTable object) {
            return object.id;
        }
    }
}
