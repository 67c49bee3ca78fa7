/*
 * Writes PublishDynamicPictureTable objects into ObjectBox through the native collect calls of the
 * Cursor base class. put first saves a dynamic target that still needs storing, so that target has
 * an id. It then sends the four string properties in an opening call and the numeric ones,
 * including that target id, in a completing call whose result becomes entity.id. Property ids come
 * from the PublishDynamicPictureTable_ metadata class, and the nested Factory is how that class
 * supplies new cursors to the library.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import androidx.annotation.Keep;

/**
 * ObjectBox Cursor implementation for "PublishDynamicPictureTable".
 */
public final class PublishDynamicPictureTableCursor extends Cursor<PublishDynamicPictureTable> {

    /**
     * Shares the metadata class's getter instance, which reads the entity's id field.
     */
    private static final PublishDynamicPictureTable_.PublishDynamicPictureTableIdGetter ID_GETTER = PublishDynamicPictureTable_.__ID_GETTER;

    /**
     * Property ids cached from the metadata fields; each one tags a value in the collect calls.
     */
    private final static int __ID_localPath = PublishDynamicPictureTable_.localPath.id;
    private final static int __ID_serverPath = PublishDynamicPictureTable_.serverPath.id;
    private final static int __ID_size = PublishDynamicPictureTable_.size.id;
    private final static int __ID_format = PublishDynamicPictureTable_.format.id;
    private final static int __ID_pathMd5 = PublishDynamicPictureTable_.pathMd5.id;
    private final static int __ID_dynamicId = PublishDynamicPictureTable_.dynamicId.id;
    private final static int __ID_width = PublishDynamicPictureTable_.width.id;
    private final static int __ID_height = PublishDynamicPictureTable_.height.id;
    private final static int __ID_status = PublishDynamicPictureTable_.status.id;

    public PublishDynamicPictureTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PublishDynamicPictureTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PublishDynamicPictureTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PublishDynamicPictureTable entity) {
        // The related dynamic row is put first when its ToOne reports that the target needs a put,
        // so the getTargetId call further down reads the target's assigned id.
        ToOne<PublishDynamicTable> dynamic = entity.dynamic;
        if (dynamic != null && dynamic.internalRequiresPutTarget()) {
            Cursor<PublishDynamicTable> targetCursor = getRelationTargetCursor(PublishDynamicTable.class);
            try {
                dynamic.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even if putting the target
                // throws.
                targetCursor.close();
            }
        }

        String localPath = entity.localPath;
        int __id1 = localPath != null ? __ID_localPath : 0;
        String serverPath = entity.serverPath;
        int __id2 = serverPath != null ? __ID_serverPath : 0;
        String format = entity.format;
        int __id5 = format != null ? __ID_format : 0;
        String pathMd5 = entity.pathMd5;
        int __id6 = pathMd5 != null ? __ID_pathMd5 : 0;

        // Strings go first; a property id of 0 skips a null value
        collect400000(
                this.cursor, 0, 1,
                __id1, localPath,
                __id2, serverPath,
                __id5, format,
                __id6, pathMd5);

        // Numeric values complete the put and yield the stored id
        long insertedId = entity.id = collect313311(
                this.cursor, entity.id, 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_size, entity.size,
                __ID_dynamicId, entity.dynamic.getTargetId(),
                __ID_width, entity.width,
                __ID_height, entity.height,
                __ID_status, entity.status,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // Runs only after the completing call has written the stored id back into entity.id.
        attachEntity(entity);
        // For an entity whose id was 0 on entry, this is the newly assigned id; for an existing
        // entity it is that same id.
        return insertedId;
    }

    /**
     * Gives the entity a reference to the store this cursor writes for, boxStoreForEntities.
     */
    private void attachEntity(PublishDynamicPictureTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Keep
    static final class Factory implements CursorFactory<PublishDynamicPictureTable> {
        @Override
        public io.objectbox.Cursor<PublishDynamicPictureTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PublishDynamicPictureTableCursor(tx, cursor, boxStore);
        }
    }
}
