/*
 * Writes BeBlacklistTable objects into an ObjectBox store. The nested factory builds a cursor for
 * a transaction. put sends the five data fields to the store in a single collect call and then
 * stores the assigned id back on the object. Property ids and the id getter are read once from
 * BeBlacklistTable_ when the class loads.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import androidx.annotation.Keep;

/**
 * Cursor class for entity "BeBlacklistTable".
 */
public final class BeBlacklistTableCursor extends Cursor<BeBlacklistTable> {

    @Keep
    static final class Factory implements CursorFactory<BeBlacklistTable> {
        @Override
        public Cursor<BeBlacklistTable> createCursor(Transaction tx, long cursor,
                                                     BoxStore boxStoreForEntities) {
            return new BeBlacklistTableCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final BeBlacklistTable_.BeBlacklistTableIdGetter ID_GETTER =
            BeBlacklistTable_.__ID_GETTER;

    // region ID STATIC ACCESS
    private static final int __ID_suid = BeBlacklistTable_.suid.id;
    private static final int __ID_ruid = BeBlacklistTable_.ruid.id;
    private static final int __ID_isBlack = BeBlacklistTable_.isBlack.id;
    private static final int __ID_createTime = BeBlacklistTable_.createTime.id;
    private static final int __ID_mtime = BeBlacklistTable_.mtime.id;
    // endregion

    // region CONSTRUCTOR
    public BeBlacklistTableCursor(Transaction tx, long cursor,
                                  BoxStore boxStoreForEntities) {
        super(tx, cursor, BeBlacklistTable_.__INSTANCE, boxStoreForEntities);
    }
    // endregion

    // region INSERT
    @Override
    public long getId(BeBlacklistTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * collect313311 takes four object pairs, then three long, three int, one float and one double
     * pair. An id of 0 marks a pair as unused. Here createTime, mtime and suid go in the long
     * pairs, and ruid and isBlack go in the int pairs, with isBlack sent as 1 or 0.
     */
    @Override
    public long put(BeBlacklistTable entity) {
        // a single collect call both opens (flag 1) and completes (flag 2) the put
        long __assignedId = Cursor.collect313311(cursor, entity.id, 3,
                0, null, 0, null, 0, null, 0, null,
                __ID_createTime, entity.createTime, __ID_mtime,
                entity.mtime, __ID_suid, entity.suid,
                __ID_ruid, entity.ruid, __ID_isBlack,
                entity.isBlack ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates this record instead of
        // adding another.
        entity.id = __assignedId;
        return __assignedId;
    }
    // endregion
}
