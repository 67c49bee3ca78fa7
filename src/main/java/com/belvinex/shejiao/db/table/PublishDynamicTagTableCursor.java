/*
 * Writes PublishDynamicTagTable rows through ObjectBox's native cursor. put first stores a linked
 * dynamic that still needs storing. It then sends the name, the dynamic's id and tag_id in a
 * single call and copies the returned id back onto the entity. The Factory lets the library build
 * this cursor for a transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for entity "PublishDynamicTagTable".
 */
public final class PublishDynamicTagTableCursor extends Cursor<PublishDynamicTagTable> {
    private static final PublishDynamicTagTable_.PublishDynamicTagTableIdGetter ID_GETTER = PublishDynamicTagTable_.__ID_GETTER;

    /**
     * Property ids taken from PublishDynamicTagTable_, cached so put does not look them up on
     * every call.
     */
    private static final int __ID_tag_id = PublishDynamicTagTable_.tag_id.id;
    private static final int __ID_name = PublishDynamicTagTable_.name.id;
    private static final int __ID_dynamicId = PublishDynamicTagTable_.dynamicId.id;

    public PublishDynamicTagTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PublishDynamicTagTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PublishDynamicTagTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PublishDynamicTagTable entity) {
        ToOne<PublishDynamicTable> dynamic = entity.dynamic;
        // A linked dynamic that still needs storing is put first through its own cursor. That
        // cursor is closed in finally even if the put fails, so getTargetId below reads the
        // dynamic's stored id.
        if (dynamic != null && dynamic.internalRequiresPutTarget()) {
            Cursor<PublishDynamicTable> targetCursor = getRelationTargetCursor(PublishDynamicTable.class);
            try {
                dynamic.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String name = entity.name;
        // A zero property id leaves the slot unused, so a null name is not written.
        int __id2 = name != null ? __ID_name : 0;

        long __id = entity.id;
        // One call both starts and completes the put; the zero/null pairs fill slots this entity
        // does not use.
        long __assignedId = collect313311(cursor, __id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, name, 0, null, 0, null, 0, null, __ID_dynamicId, entity.dynamic.getTargetId(), __ID_tag_id, entity.tag_id, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        // Binds the entity to the store so its dynamic link can be resolved later.
        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(PublishDynamicTagTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<PublishDynamicTagTable> {
        @Override
        public Cursor<PublishDynamicTagTable> createCursor(Transaction tx, long cursor,
                                                           BoxStore boxStoreForEntities) {
            return new PublishDynamicTagTableCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
