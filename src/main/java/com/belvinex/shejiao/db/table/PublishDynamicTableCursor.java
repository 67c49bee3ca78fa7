/*
 * Writes PublishDynamicTable objects into ObjectBox as one put spread over three native collect
 * calls. Four strings open the put (flag 1), publish_id and six numeric values continue it (flag
 * 0), and status, user_id and latitude complete it (flag 2) and return the stored id. That id is
 * written to entity.id before the pictures and tags to-many lists are applied, so those lists work
 * against a parent that already has its id. The nested Factory supplies these cursors to
 * ObjectBox.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import androidx.annotation.Keep;

/**
 * ObjectBox Cursor implementation for "PublishDynamicTable".
 */
public final class PublishDynamicTableCursor extends Cursor<PublishDynamicTable> {

    private static final PublishDynamicTable_.PublishDynamicTableIdGetter ID_GETTER = PublishDynamicTable_.__ID_GETTER;


    /**
     * Property ids cached from PublishDynamicTable_; each one tags a single value in the collect
     * calls.
     */
    private final static int __ID_type = PublishDynamicTable_.type.id;
    private final static int __ID_content = PublishDynamicTable_.content.id;
    private final static int __ID_latitude = PublishDynamicTable_.latitude.id;
    private final static int __ID_longitude = PublishDynamicTable_.longitude.id;
    private final static int __ID_createTime = PublishDynamicTable_.createTime.id;
    private final static int __ID_status = PublishDynamicTable_.status.id;
    private final static int __ID_pictureNum = PublishDynamicTable_.pictureNum.id;
    private final static int __ID_publish_id = PublishDynamicTable_.publish_id.id;
    private final static int __ID_releaseAddress = PublishDynamicTable_.releaseAddress.id;
    private final static int __ID_releaseCity = PublishDynamicTable_.releaseCity.id;
    private final static int __ID_publicType = PublishDynamicTable_.publicType.id;
    private final static int __ID_publicLocation = PublishDynamicTable_.publicLocation.id;
    private final static int __ID_user_id = PublishDynamicTable_.user_id.id;
    private final static int __ID_releaseAddressTitle = PublishDynamicTable_.releaseAddressTitle.id;
    private final static int __ID_dynamicMoodId = PublishDynamicTable_.dynamicMoodId.id;


    public PublishDynamicTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PublishDynamicTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PublishDynamicTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PublishDynamicTable entity) {
        // For example, a null releaseCity leaves __id10 at 0, so the fourth string slot is ignored
        // and nothing is stored for it.
        String content = entity.content;
        int __id2 = content != null ? __ID_content : 0;
        String releaseAddressTitle = entity.releaseAddressTitle;
        int __id13 = releaseAddressTitle != null ? __ID_releaseAddressTitle : 0;
        String releaseAddress = entity.releaseAddress;
        int __id9 = releaseAddress != null ? __ID_releaseAddress : 0;
        String releaseCity = entity.releaseCity;
        int __id10 = releaseCity != null ? __ID_releaseCity : 0;

        // Strings go first; a property id of 0 skips a null value
        collect400000(
                this.cursor, 0, 1,
                __id2, content,
                __id13, releaseAddressTitle,
                __id9, releaseAddress,
                __id10, releaseCity);

        // publish_id does not fit in the four-string opening call, so it takes the first string
        // slot of the middle call, with the same null-to-0 guard.
        String publish_id = entity.publish_id;
        int __id8 = publish_id != null ? __ID_publish_id : 0;

        // Middle call: key 0 and flag 0 keep the put open. The arguments fill three string slots
        // and one byte-array slot, then three long slots (createTime, dynamicMoodId, pictureNum),
        // three int slots (publicLocation, type, publicType), an unused float slot and a double
        // slot holding longitude.
        collect313311(
                this.cursor, 0, 0,
                __id8, publish_id, 0, null, 0, null, 0, null,
                __ID_createTime, entity.createTime,
                __ID_dynamicMoodId, entity.dynamicMoodId,
                __ID_pictureNum, entity.pictureNum,
                __ID_publicLocation, entity.publicLocation,
                __ID_type, entity.type,
                __ID_publicType, entity.publicType,
                0, 0.0F,
                __ID_longitude, entity.longitude);

        // The last call completes the put and yields the stored id
        long insertedId = entity.id = collect313311(
                this.cursor, entity.id, 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_status, entity.status,
                __ID_user_id, entity.user_id,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F,
                __ID_latitude, entity.latitude);

        // Runs only once entity.id holds the id returned by the completing call.
        attachEntity(entity);
        // To-many changes are applied only after the parent row and its id exist; pictures are
        // handled first, then tags.
        checkApplyToManyToDb(entity.pictures, PublishDynamicPictureTable.class);
        checkApplyToManyToDb(entity.tags, PublishDynamicTagTable.class);
        // For a new entity (id 0 on entry) this is the newly assigned id; for an existing one it
        // is that same id.
        return insertedId;
    }

    private void attachEntity(PublishDynamicTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Keep
    static final class Factory implements CursorFactory<PublishDynamicTable> {
        @Override
        public io.objectbox.Cursor<PublishDynamicTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PublishDynamicTableCursor(tx, cursor, boxStore);
        }
    }
}
