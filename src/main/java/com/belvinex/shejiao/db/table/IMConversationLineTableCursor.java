/*
 * Writes IMConversationLineTable objects into ObjectBox. put sends the four non-key fields in one
 * collect call, then copies the returned id onto the entity before returning it. The Factory lets
 * IMConversationLineTable_ create this cursor for each transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

public final class IMConversationLineTableCursor extends Cursor<IMConversationLineTable> {
    private static final IMConversationLineTable_.IMConversationLineTableIdGetter ID_GETTER = IMConversationLineTable_.__ID_GETTER;
    private static final int __ID_createTime = IMConversationLineTable_.createTime.id;
    private static final int __ID_isDnd = IMConversationLineTable_.isDnd.id;
    private static final int __ID_receiveUid = IMConversationLineTable_.receiveUid.id;
    private static final int __ID_sendUid = IMConversationLineTable_.sendUid.id;

    public IMConversationLineTableCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, IMConversationLineTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(IMConversationLineTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(IMConversationLineTable entity) {
        // collect004000 has four long slots and no string, byte array or int slots. That exactly
        // fits createTime, both uids widened from int, and isDnd as 1 or 0. Flag 3 marks this
        // single call as both first and last for the object.
        long newId = collect004000(this.cursor, entity.id, 3, __ID_createTime, entity.createTime, __ID_sendUid, (long) entity.sendUid, __ID_receiveUid, (long) entity.receiveUid, __ID_isDnd, entity.isDnd ? 1 : 0);
        // Writing the id back lets a later put of the same object update it instead of adding a
        // new one.
        entity.id = newId;
        return newId;
    }

    @Internal
    static final class Factory implements CursorFactory<IMConversationLineTable> {
        @Override
        public Cursor<IMConversationLineTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMConversationLineTableCursor(tx, cursor, boxStore);
        }
    }
}
