/*
 * Describes the NoticeMessageTable entity to ObjectBox: its names, entity id, twelve stored
 * properties, which of them is the id, the cursor factory that reads and writes rows and the
 * getter that reads an object's id. Each EntityInfo getter returns one of these static values, so
 * the static fields and the getters always agree. Static fields initialize top to bottom, so each
 * field may only use fields declared above it.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import androidx.annotation.Keep;

/**
 * Properties for entity "NoticeMessageTable".
 */
public final class NoticeMessageTable_ implements EntityInfo<NoticeMessageTable> {

    public static final String __ENTITY_NAME = "NoticeMessageTable";

    public static final String __DB_NAME = "NoticeMessageTable";

    public static final int __ENTITY_ID = 1;

    public static final Class<NoticeMessageTable> __ENTITY_CLASS = NoticeMessageTable.class;

    /**
     * The factory nested in NoticeMessageTableCursor; getCursorFactory hands out this one shared
     * instance.
     */
    public static final CursorFactory<NoticeMessageTable> __CURSOR_FACTORY = new NoticeMessageTableCursor.Factory();

    @Keep
    static final NoticeMessageTableIdGetter __ID_GETTER = new NoticeMessageTableIdGetter();

    /**
     * Must be created before the Property fields, because each one passes __INSTANCE to its
     * constructor; declared lower, they would receive null.
     */
    public final static NoticeMessageTable_ __INSTANCE = new NoticeMessageTable_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; here the extra true marks
     * this as the id property, and "id" is its database name.
     */
    public final static Property<NoticeMessageTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Every later property pairs ordinal n with property id n + 1, so msgId is ordinal 1 with id 2
     * and isRead is ordinal 11 with id 12.
     */
    public final static Property<NoticeMessageTable> msgId = new Property<>(__INSTANCE, 1, 2, String.class, "msgId");

    public final static Property<NoticeMessageTable> fromUid = new Property<>(__INSTANCE, 2, 3, int.class, "fromUid");

    public final static Property<NoticeMessageTable> toUid = new Property<>(__INSTANCE, 3, 4, int.class, "toUid");

    public final static Property<NoticeMessageTable> msgType = new Property<>(__INSTANCE, 4, 5, int.class, "msgType");

    public final static Property<NoticeMessageTable> createTime = new Property<>(__INSTANCE, 5, 6, long.class, "createTime");

    public final static Property<NoticeMessageTable> sendTime = new Property<>(__INSTANCE, 6, 7, long.class, "sendTime");

    public final static Property<NoticeMessageTable> content = new Property<>(__INSTANCE, 7, 8, String.class, "content");

    public final static Property<NoticeMessageTable> dynamicId = new Property<>(__INSTANCE, 8, 9, int.class, "dynamicId");

    public final static Property<NoticeMessageTable> dynamicCommentId = new Property<>(__INSTANCE, 9, 10, int.class, "dynamicCommentId");

    public final static Property<NoticeMessageTable> image = new Property<>(__INSTANCE, 10, 11, String.class, "image");

    public final static Property<NoticeMessageTable> isRead = new Property<>(__INSTANCE, 11, 12, boolean.class, "isRead");

    /**
     * Listed in ordinal order, so index i holds the property whose ordinal is i; the unchecked
     * warning comes from creating a generic array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NoticeMessageTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            msgId,
            fromUid,
            toUid,
            msgType,
            createTime,
            sendTime,
            content,
            dynamicId,
            dynamicCommentId,
            image,
            isRead
    };

    /**
     * Must follow id, which it aliases.
     */
    public final static Property<NoticeMessageTable> __ID_PROPERTY = id;

    @Override
    public Property<NoticeMessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NoticeMessageTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<NoticeMessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NoticeMessageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<NoticeMessageTable> getEntityClass() {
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
    static final class NoticeMessageTableIdGetter implements IdGetter<NoticeMessageTable> {
        @Override
        public long getId(NoticeMessageTable object) {
            return object.id;
        }
    }


}
