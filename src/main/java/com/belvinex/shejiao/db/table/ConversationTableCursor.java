/*
 * Writes ConversationTable objects into the store and saves their message list. put sends two
 * strings and fourteen numeric fields across three collect calls: the first opens the write, and
 * the last completes it with the object's id. It then attaches the store to the object and applies
 * the imessage list. Property ids and the id getter come from ConversationTable_.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import androidx.annotation.Keep;

/**
 * Cursor class for entity "ConversationTable".
 */
public final class ConversationTableCursor extends Cursor<ConversationTable> {

    @Keep
    static final class Factory implements CursorFactory<ConversationTable> {
        @Override
        public Cursor<ConversationTable> createCursor(Transaction tx, long cursor,
                                                      BoxStore boxStoreForEntities) {
            return new ConversationTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final ConversationTable_.ConversationTableIdGetter ID_GETTER =
            ConversationTable_.__ID_GETTER;

    // region ID STATIC ACCESS
    private static final int __ID_session_id = ConversationTable_.session_id.id;
    private static final int __ID_content = ConversationTable_.content.id;
    private static final int __ID_user_id = ConversationTable_.user_id.id;
    private static final int __ID_to_account = ConversationTable_.to_account.id;
    private static final int __ID_send_uid = ConversationTable_.send_uid.id;
    private static final int __ID_send_status = ConversationTable_.send_status.id;
    private static final int __ID_unread_count = ConversationTable_.unread_count.id;
    private static final int __ID_mtime = ConversationTable_.mtime.id;
    private static final int __ID_send_time = ConversationTable_.send_time.id;
    private static final int __ID_msg_type = ConversationTable_.msg_type.id;
    private static final int __ID_msg_count = ConversationTable_.msg_count.id;
    private static final int __ID_box_type = ConversationTable_.box_type.id;
    private static final int __ID_is_sticky = ConversationTable_.is_sticky.id;
    private static final int __ID_sticky_time = ConversationTable_.sticky_time.id;
    private static final int __ID_isRecall = ConversationTable_.isRecall.id;
    private static final int __ID_isTipsPublishDynamic = ConversationTable_.isTipsPublishDynamic.id;
    // endregion

    // region CONSTRUCTOR
    public ConversationTableCursor(Transaction tx, long cursor,
                                   BoxStore boxStoreForEntities) {
        super(tx, cursor, ConversationTable_.__INSTANCE, boxStoreForEntities);
    }
    // endregion

    // region ATTACH
    private void attachEntity(ConversationTable entity) {
        // Stores the cursor's store handle on the object, the handle its relation list uses to
        // reach the database.
        entity.__boxStore = boxStoreForEntities;
    }
    // endregion

    // region INSERT
    @Override
    public long getId(ConversationTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ConversationTable entity) {
        String session_id = entity.session_id;
        // A null string is sent with property id 0, the same marker the unused pairs carry, so
        // that slot writes nothing.
        int idsession_id = session_id != null ? __ID_session_id : 0;
        String content = entity.content;
        int idcontent = content != null ? __ID_content : 0;
        // first collect call (flag 1) opens the put
        Cursor.collect313311(cursor, 0, 1, idsession_id, session_id, idcontent,
                content, 0, null, 0, null,
                __ID_unread_count, entity.unread_count, __ID_mtime, entity.mtime,
                __ID_send_time, entity.send_time, __ID_user_id, entity.user_id,
                __ID_to_account, entity.to_account, __ID_send_uid, entity.send_uid,
                0, 0.0F, 0, 0.0);

        // Flag 0 neither opens nor completes the put. This call carries four more numeric fields
        // because the first call has no spare numeric pairs.
        Cursor.collect004000(cursor, 0, 0,
                __ID_msg_count, entity.msg_count, __ID_sticky_time, entity.sticky_time,
                __ID_send_status, entity.send_status, __ID_msg_type, entity.msg_type
        );

        // last collect call (flag 2) completes the put and returns the id
        long __assignedId = Cursor.collect004000(cursor, entity.id, 2,
                __ID_box_type, entity.box_type, __ID_is_sticky, entity.is_sticky ? 1L : 0L,
                __ID_isRecall, entity.isRecall ? 1L : 0L, __ID_isTipsPublishDynamic, entity.isTipsPublishDynamic ? 1L : 0L
        );
        // Set before the relation step, because the linked messages refer to this conversation
        // through its id.
        entity.id = __assignedId;

        attachEntity(entity);
        // Must run after the id is assigned. Entries in imessage are linked through
        // IMessageTable's conversationId, so they can only point at this conversation once it has
        // an id.
        checkApplyToManyToDb(entity.imessage, IMessageTable.class);
        return __assignedId;
    }
    // endregion
}
