/*
 * Describes the IMContactTable entity to ObjectBox: stored name, entity id 5, seven property
 * descriptors, the cursor factory and the id getter. Its key is uid rather than a field named id,
 * so __ID_PROPERTY, the id getter and IMContactTableCursor.put all work through uid. The cursor
 * reads each descriptor's property id from here when writing.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

public final class IMContactTable_ implements EntityInfo<IMContactTable> {
    public static final Class<IMContactTable> __ENTITY_CLASS = IMContactTable.class;
    public static final String __DB_NAME = "IMContactTable";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "IMContactTable";
    public static final CursorFactory<IMContactTable> __CURSOR_FACTORY = new IMContactTableCursor.Factory();
    @Internal
    static final IMContactTableIdGetter __ID_GETTER = new IMContactTableIdGetter();
    /**
     * Must stay above the Property fields. Static fields initialize in textual order, and each
     * Property needs this instance.
     */
    public static final IMContactTable_ __INSTANCE = new IMContactTable_();
    /**
     * The true flag and "uid" make uid the id property. Ordinals 0 to 6 follow the array order
     * below, and each property id is one higher; for example, avatarUrl has ordinal 3 and id 4.
     */
    public static final Property<IMContactTable> uid = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "uid", true, "uid");
    public static final Property<IMContactTable> sex = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "sex");
    public static final Property<IMContactTable> nickname = new Property<>(__INSTANCE, 2, 3, String.class, "nickname");
    public static final Property<IMContactTable> avatarUrl = new Property<>(__INSTANCE, 3, 4, String.class, "avatarUrl");
    public static final Property<IMContactTable> birthday = new Property<>(__INSTANCE, 4, 5, Long.TYPE, "birthday");
    public static final Property<IMContactTable> UType = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "UType");
    public static final Property<IMContactTable> isMember = new Property<>(__INSTANCE, 6, 7, Boolean.TYPE, "isMember");
    /**
     * Position in this array must equal each property's ordinal.
     */
    public static final Property<IMContactTable>[] __ALL_PROPERTIES = new Property[]{uid, sex, nickname, avatarUrl, birthday, UType, isMember};
    public static final Property<IMContactTable> __ID_PROPERTY = uid;

    @Override
    public Property<IMContactTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<IMContactTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<IMContactTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<IMContactTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<IMContactTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Returns a literal equal to __DB_NAME, so update both together.
        return "IMContactTable";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 5;
    }

    @Override
    public String getEntityName() {
        return "IMContactTable";
    }

    @Internal
    static final class IMContactTableIdGetter implements IdGetter<IMContactTable> {
        @Override
        public long getId(IMContactTable object) {
            // Returns uid, the field that IMContactTableCursor.put overwrites with the stored id.
            return object.uid;
        }
    }
}
