/*
 * Describes the FollowTable entity to ObjectBox: its class, stored name, entity id, the twelve
 * property descriptors, the cursor factory that writes it and the getter that reads its key. Every
 * member is a static singleton and each EntityInfo method hands one back unchanged. Queries built
 * from these Property fields and the writes done by the cursor therefore rely on the same property
 * ids.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

public final class FollowTable_ implements EntityInfo<FollowTable> {
    public static final Class<FollowTable> __ENTITY_CLASS = FollowTable.class;
    public static final String __DB_NAME = "FollowTable";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "FollowTable";
    public static final CursorFactory<FollowTable> __CURSOR_FACTORY = new FollowTableCursor.Factory();
    @Internal
    static final FollowTableIdGetter __ID_GETTER = new FollowTableIdGetter();
    /**
     * Created before the Property fields because static initializers run top to bottom and each
     * Property is built with __INSTANCE. If it were moved below them, they would receive null.
     */
    public static final FollowTable_ __INSTANCE = new FollowTable_();
    /**
     * Arguments are the owning info, the ordinal, the property id in the model, the Java type and
     * the name. The extra true and "id" mark this one as the id property. For example, nickname
     * has ordinal 6 and property id 7.
     */
    public static final Property<FollowTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<FollowTable> from_uid = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "from_uid");
    public static final Property<FollowTable> to_uid = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "to_uid");
    public static final Property<FollowTable> createTime = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "createTime");
    public static final Property<FollowTable> isFollow = new Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "isFollow");
    public static final Property<FollowTable> sex = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "sex");
    public static final Property<FollowTable> nickname = new Property<>(__INSTANCE, 6, 7, String.class, "nickname");
    public static final Property<FollowTable> UType = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "UType");
    public static final Property<FollowTable> avatarUrl = new Property<>(__INSTANCE, 8, 9, String.class, "avatarUrl");
    public static final Property<FollowTable> birthday = new Property<>(__INSTANCE, 9, 10, Long.TYPE, "birthday");
    public static final Property<FollowTable> signature = new Property<>(__INSTANCE, 10, 11, String.class, "signature");
    public static final Property<FollowTable> loginTime = new Property<>(__INSTANCE, 11, 12, Long.TYPE, "loginTime");
    /**
     * Keep this order in step with the ordinals above, so that ordinal n is index n here.
     */
    public static final Property<FollowTable>[] __ALL_PROPERTIES = new Property[]{id, from_uid, to_uid, createTime, isFollow, sex, nickname, UType, avatarUrl, birthday, signature, loginTime};
    /**
     * The key column is id, which the id getter below also reads.
     */
    public static final Property<FollowTable> __ID_PROPERTY = id;

    @Override
    public Property<FollowTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<FollowTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<FollowTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<FollowTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<FollowTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Returns a literal equal to __DB_NAME, so change both together.
        return "FollowTable";
    }

    @Override
    public int getEntityId() {
        // Literal equal to __ENTITY_ID; the two must stay the same.
        return 13;
    }

    @Override
    public String getEntityName() {
        return "FollowTable";
    }

    @Internal
    static final class FollowTableIdGetter implements IdGetter<FollowTable> {
        @Override
        public long getId(FollowTable object) {
            // Reads the public id field directly. This is the value Cursor.getId returns for an
            // object.
            return object.id;
        }
    }
}
