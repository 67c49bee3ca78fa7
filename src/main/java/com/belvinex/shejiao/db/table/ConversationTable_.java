/*
 * Describes ConversationTable to ObjectBox: name, entity id, cursor factory, id getter, one
 * Property for each of the seventeen fields, and a relation from a conversation to its
 * IMessageTable messages. Each EntityInfo method returns one of these static fields.
 * ConversationTableCursor reads its property ids from here, and the relation describes the same
 * imessage list that put applies.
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

import androidx.annotation.Keep;

/**
 * Static properties as defined in "ConversationTable".
 */
public final class ConversationTable_ implements EntityInfo<ConversationTable> {
    public static final String __DB_NAME = "ConversationTable";

    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "ConversationTable";
    public static final Class<ConversationTable> __ENTITY_CLASS = ConversationTable.class;
    public static final CursorFactory<ConversationTable> __CURSOR_FACTORY = new ConversationTableCursor.Factory();

    @Keep
    static final ConversationTableIdGetter __ID_GETTER = new ConversationTableIdGetter();

    /**
     * Must precede the Property and RelationInfo fields, since static initializers run in textual
     * order and later fields take this instance.
     */
    public static final ConversationTable_ __INSTANCE = new ConversationTable_();

    /**
     * The arguments are entity, ordinal, property id, type and name. Each property id here is its
     * ordinal plus one, so send_status has ordinal 6 and id 7, the id ConversationTableCursor
     * sends in its second collect call.
     */
    public static final Property<ConversationTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ConversationTable> session_id = new Property<>(__INSTANCE, 1, 2, String.class, "session_id");

    public static final Property<ConversationTable> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    public static final Property<ConversationTable> user_id = new Property<>(__INSTANCE, 3, 4, int.class, "user_id");

    public static final Property<ConversationTable> to_account = new Property<>(__INSTANCE, 4, 5, int.class, "to_account");

    public static final Property<ConversationTable> send_uid = new Property<>(__INSTANCE, 5, 6, int.class, "send_uid");

    public static final Property<ConversationTable> send_status = new Property<>(__INSTANCE, 6, 7, int.class, "send_status");

    public static final Property<ConversationTable> unread_count = new Property<>(__INSTANCE, 7, 8, long.class, "unread_count");

    public static final Property<ConversationTable> mtime = new Property<>(__INSTANCE, 8, 9, long.class, "mtime");

    public static final Property<ConversationTable> send_time = new Property<>(__INSTANCE, 9, 10, long.class, "send_time");

    public static final Property<ConversationTable> msg_type = new Property<>(__INSTANCE, 10, 11, int.class, "msg_type");

    public static final Property<ConversationTable> msg_count = new Property<>(__INSTANCE, 11, 12, long.class, "msg_count");

    public static final Property<ConversationTable> box_type = new Property<>(__INSTANCE, 12, 13, int.class, "box_type");

    /**
     * Stored as a number: the cursor writes is_sticky, isRecall and isTipsPublishDynamic as 1 or 0
     * in long pairs.
     */
    public static final Property<ConversationTable> is_sticky = new Property<>(__INSTANCE, 13, 14, boolean.class, "is_sticky");

    public static final Property<ConversationTable> sticky_time = new Property<>(__INSTANCE, 14, 15, long.class, "sticky_time");

    public static final Property<ConversationTable> isRecall = new Property<>(__INSTANCE, 15, 16, boolean.class, "isRecall");

    public static final Property<ConversationTable> isTipsPublishDynamic = new Property<>(__INSTANCE, 16, 17, boolean.class, "isTipsPublishDynamic");

    /**
     * Order must match the ordinals 0 to 16 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ConversationTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            session_id,
            content,
            user_id,
            to_account,
            send_uid,
            send_status,
            unread_count,
            mtime,
            send_time,
            msg_type,
            msg_count,
            box_type,
            is_sticky,
            sticky_time,
            isRecall,
            isTipsPublishDynamic
    };

    /**
     * The key property. The id getter and the cursor both read and write the same id field it
     * names.
     */
    public static final Property<ConversationTable> __ID_PROPERTY = id;

    @Override
    public Property<ConversationTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ConversationTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ConversationTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ConversationTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ConversationTable> getEntityClass() {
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
    static final class ConversationTableIdGetter implements IdGetter<ConversationTable> {
        @Override
        public long getId(ConversationTable object) {
            return object.id;
        }
    }

    /**
     * A backlink relation: a conversation's imessage list holds the IMessageTable records whose
     * conversationId points at it. Each message reaches its conversation through its conversation
     * ToOne.
     */
    public static final RelationInfo<ConversationTable, IMessageTable> imessage = new RelationInfo<>(__INSTANCE,
            IMessageTable_.__INSTANCE,
            new ToManyGetter<ConversationTable>() {
                @Override
                public List<IMessageTable> getToMany(ConversationTable conversationTable) {
                    // Returns the entity's own list field, not a copy.
                    return conversationTable.imessage;
                }
            }, IMessageTable_.conversationId, new ToOneGetter<IMessageTable>() {
        @Override
        public ToOne<ConversationTable> getToOne(IMessageTable iMessage) {
            // The reverse side of the relation: the ToOne on each message that points back to its
            // conversation.
            return iMessage.conversation;
        }
    });
}
