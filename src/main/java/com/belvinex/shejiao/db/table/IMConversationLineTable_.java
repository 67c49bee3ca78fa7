/*
 * Describes the IMConversationLineTable entity to ObjectBox: stored name, entity id 4, five
 * property descriptors keyed by id, the cursor factory and the id getter. Every accessor returns
 * one of the static fields. Queries built from sendUid or receiveUid and the cursor's writes
 * therefore refer to the same property ids.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.annotation.apihint.Internal;

public final class IMConversationLineTable_ implements EntityInfo<IMConversationLineTable> {
    public static final Class<IMConversationLineTable> __ENTITY_CLASS = IMConversationLineTable.class;
    public static final String __DB_NAME = "IMConversationLineTable";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "IMConversationLineTable";
    public static final CursorFactory<IMConversationLineTable> __CURSOR_FACTORY = new IMConversationLineTableCursor.Factory();
    @Internal
    static final IMConversationLineTableIdGetter __ID_GETTER = new IMConversationLineTableIdGetter();
    /**
     * Must be created before the Property fields below. Static initializers run in order, and each
     * Property takes this instance.
     */
    public static final IMConversationLineTable_ __INSTANCE = new IMConversationLineTable_();
    /**
     * Passing true and "id" marks the id property; the other descriptors use the shorter
     * constructor.
     */
    public static final Property<IMConversationLineTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * sendUid and receiveUid are int columns. The cursor widens them to long only to pass them
     * through long slots.
     */
    public static final Property<IMConversationLineTable> sendUid = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "sendUid");
    public static final Property<IMConversationLineTable> receiveUid = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, "receiveUid");
    public static final Property<IMConversationLineTable> createTime = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "createTime");
    public static final Property<IMConversationLineTable> isDnd = new Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "isDnd");
    /**
     * Array order must match the ordinals 0 to 4.
     */
    public static final Property<IMConversationLineTable>[] __ALL_PROPERTIES = new Property[]{id, sendUid, receiveUid, createTime, isDnd};
    public static final Property<IMConversationLineTable> __ID_PROPERTY = id;

    @Override
    public Property<IMConversationLineTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<IMConversationLineTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<IMConversationLineTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<IMConversationLineTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<IMConversationLineTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        // Literal equal to __DB_NAME, so keep the two the same.
        return "IMConversationLineTable";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "IMConversationLineTable";
    }

    @Internal
    static final class IMConversationLineTableIdGetter implements IdGetter<IMConversationLineTable> {
        @Override
        public long getId(IMConversationLineTable object) {
            // Returns the id that IMConversationLineTableCursor.put writes back after storing.
            return object.id;
        }
    }
}
