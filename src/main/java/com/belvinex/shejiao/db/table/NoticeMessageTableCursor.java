/*
 * Writes NoticeMessageTable entities into the ObjectBox store with two native collect calls. The
 * first opens the record with flag 1 and carries the three strings plus six numeric columns. The
 * second carries the entity id with flag 2, adds the last two columns, completes the record and
 * returns its id. There is no relation to store first.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor implementation for "NoticeMessageTable".
 */
public final class NoticeMessageTableCursor extends Cursor<NoticeMessageTable> {
    /**
     * Builds one cursor per transaction around the given native handle.
     */
    @Internal
    static final class Factory implements CursorFactory<NoticeMessageTable> {

        @Override
        public Cursor<NoticeMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NoticeMessageTableCursor(tx, cursor, boxStore);
        }
    }

    private static final NoticeMessageTable_.NoticeMessageTableIdGetter ID_GETTER = NoticeMessageTable_.__ID_GETTER;

    private static final int __ID_msgId = NoticeMessageTable_.msgId.id;
    private static final int __ID_fromUid = NoticeMessageTable_.fromUid.id;
    private static final int __ID_toUid = NoticeMessageTable_.toUid.id;
    private static final int __ID_msgType = NoticeMessageTable_.msgType.id;
    private static final int __ID_createTime = NoticeMessageTable_.createTime.id;
    private static final int __ID_sendTime = NoticeMessageTable_.sendTime.id;
    private static final int __ID_content = NoticeMessageTable_.content.id;
    private static final int __ID_dynamicId = NoticeMessageTable_.dynamicId.id;
    private static final int __ID_dynamicCommentId = NoticeMessageTable_.dynamicCommentId.id;
    private static final int __ID_image = NoticeMessageTable_.image.id;
    private static final int __ID_isRead = NoticeMessageTable_.isRead.id;

    public NoticeMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NoticeMessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NoticeMessageTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the stored id and copies it into entity.id; an entity with id 0 is inserted under a
     * newly assigned id.
     */
    @Override
    public long put(NoticeMessageTable entity) {
        String msgId = entity.msgId;
        // Column id 0 makes the native call skip the slot, so null strings are left out instead of
        // written.
        int __id1 = msgId != null ? __ID_msgId : 0;
        String content = entity.content;
        int __id6 = content != null ? __ID_content : 0;
        String image = entity.image;
        int __id11 = image != null ? __ID_image : 0;
        // Slots in order: three strings (msgId, content, image), an unused byte array, longs
        // createTime, sendTime and fromUid, ints toUid, msgType and dynamicId, and an empty float
        // and double.
        collect313311(cursor, 0, 1, __id1, msgId, __id6, content, __id11, image, 0, null,
                __ID_createTime, entity.createTime, __ID_sendTime, entity.sendTime, __ID_fromUid, entity.fromUid, __ID_toUid, entity.toUid, __ID_msgType, entity.msgType, __ID_dynamicId, entity.dynamicId, 0, 0, 0, 0);
        // Completes the record: dynamicCommentId and isRead (1 for true, 0 for false) fill the
        // first two long slots, and the last two are skipped with id 0.
        long __insertedId = collect004000(cursor, entity.id, 2,
                __ID_dynamicCommentId, entity.dynamicCommentId,
                __ID_isRead, entity.isRead ? 1 : 0,
                0, 0,
                0, 0);
        // Keeps the object in step with its row, so a later put updates it instead of inserting
        // again.
        entity.id = __insertedId;
        return __insertedId;
    }
}
