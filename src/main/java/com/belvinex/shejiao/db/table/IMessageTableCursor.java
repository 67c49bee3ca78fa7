/*
 * Writes IMessageTable entities into the ObjectBox store. put first stores any pending
 * conversation target through a ConversationTable cursor. It then passes the entity's fields to
 * the native cursor in six collect calls: the first carries flag 1 to open a record, the middle
 * ones flag 0, and the last carries the entity id with flag 2, which completes the record and
 * returns its id. Column ids come from IMessageTable_, which also hands the store the Factory that
 * builds one of these cursors per transaction.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor implementation for "IMessageTable".
 */
public final class IMessageTableCursor extends Cursor<IMessageTable> {
    /**
     * Returned by IMessageTable_.getCursorFactory; each call wraps the given native cursor handle
     * in a new instance bound to that transaction and store.
     */
    @Internal
    static final class Factory implements CursorFactory<IMessageTable> {

        @Override
        public Cursor<IMessageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IMessageTableCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Same instance as IMessageTable_.__ID_GETTER, so getId simply reads the entity's id field.
     */
    private static final IMessageTable_.IMessageTableIdGetter ID_GETTER = IMessageTable_.__ID_GETTER;

    /**
     * These are column ids, not ordinals, and they are what the native put writes under;
     * realToAccount resolves to 35 while conversationId resolves to 34, as set in IMessageTable_.
     */
    private static final int __ID_msgId = com.belvinex.shejiao.db.table.IMessageTable_.msgId.id;
    private static final int __ID_msgType = com.belvinex.shejiao.db.table.IMessageTable_.msgType.id;
    private static final int __ID_createTime = com.belvinex.shejiao.db.table.IMessageTable_.createTime.id;
    private static final int __ID_sendTime = com.belvinex.shejiao.db.table.IMessageTable_.sendTime.id;
    private static final int __ID_content = com.belvinex.shejiao.db.table.IMessageTable_.content.id;
    private static final int __ID_fileUrl = com.belvinex.shejiao.db.table.IMessageTable_.fileUrl.id;
    private static final int __ID_localPath = com.belvinex.shejiao.db.table.IMessageTable_.localPath.id;
    private static final int __ID_ossPath = com.belvinex.shejiao.db.table.IMessageTable_.ossPath.id;
    private static final int __ID_imgW = com.belvinex.shejiao.db.table.IMessageTable_.imgW.id;
    private static final int __ID_imgH = com.belvinex.shejiao.db.table.IMessageTable_.imgH.id;
    private static final int __ID_isGif = com.belvinex.shejiao.db.table.IMessageTable_.isGif.id;
    private static final int __ID_sender_uid = com.belvinex.shejiao.db.table.IMessageTable_.sender_uid.id;
    private static final int __ID_stickerId = com.belvinex.shejiao.db.table.IMessageTable_.stickerId.id;
    private static final int __ID_stickerUri = com.belvinex.shejiao.db.table.IMessageTable_.stickerUri.id;
    private static final int __ID_stickerAnimatedUri = com.belvinex.shejiao.db.table.IMessageTable_.stickerAnimatedUri.id;
    private static final int __ID_latitude = com.belvinex.shejiao.db.table.IMessageTable_.latitude.id;
    private static final int __ID_longitude = com.belvinex.shejiao.db.table.IMessageTable_.longitude.id;
    private static final int __ID_address = com.belvinex.shejiao.db.table.IMessageTable_.address.id;
    private static final int __ID_addressTitle = com.belvinex.shejiao.db.table.IMessageTable_.addressTitle.id;
    private static final int __ID_duration = com.belvinex.shejiao.db.table.IMessageTable_.duration.id;
    private static final int __ID_fileSize = com.belvinex.shejiao.db.table.IMessageTable_.fileSize.id;
    private static final int __ID_voiceIsRead = com.belvinex.shejiao.db.table.IMessageTable_.voiceIsRead.id;
    private static final int __ID_isRead = com.belvinex.shejiao.db.table.IMessageTable_.isRead.id;
    private static final int __ID_isSend = com.belvinex.shejiao.db.table.IMessageTable_.isSend.id;
    private static final int __ID_status = com.belvinex.shejiao.db.table.IMessageTable_.status.id;
    private static final int __ID_packetId = com.belvinex.shejiao.db.table.IMessageTable_.packetId.id;
    private static final int __ID_msgIsRead = com.belvinex.shejiao.db.table.IMessageTable_.msgIsRead.id;
    private static final int __ID_isRecall = com.belvinex.shejiao.db.table.IMessageTable_.isRecall.id;
    private static final int __ID_giftId = com.belvinex.shejiao.db.table.IMessageTable_.giftId.id;
    private static final int __ID_giftTitle = com.belvinex.shejiao.db.table.IMessageTable_.giftTitle.id;
    private static final int __ID_giftUrl = com.belvinex.shejiao.db.table.IMessageTable_.giftUrl.id;
    private static final int __ID_giftPrice = com.belvinex.shejiao.db.table.IMessageTable_.giftPrice.id;
    private static final int __ID_realToAccount = com.belvinex.shejiao.db.table.IMessageTable_.realToAccount.id;
    private static final int __ID_conversationId = com.belvinex.shejiao.db.table.IMessageTable_.conversationId.id;

    public IMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, IMessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(IMessageTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the stored id. An entity whose id is 0 gets a new id from the store, and that id is
     * written back into entity.id before returning.
     */
    @Override
    public long put(IMessageTable entity) {
        ToOne<ConversationTable> conversation = entity.conversation;
        // When the relation holds a target that still has to be stored, it is put first so its id
        // exists before conversationId is written further down.
        if (conversation != null && conversation.internalRequiresPutTarget()) {
            Cursor<ConversationTable> targetCursor = getRelationTargetCursor(ConversationTable.class);
            try {
                conversation.internalPutTarget(targetCursor);
            } finally {
                // The finally closes the target cursor even if storing the target throws.
                targetCursor.close();
            }
        }
        String msgId = entity.msgId;
        // A column id of 0 makes the collect call skip that slot, so a null string is left out of
        // the record instead of being written.
        int __id1 = msgId != null ? __ID_msgId : 0;
        String content = entity.content;
        int __id5 = content != null ? __ID_content : 0;
        String fileUrl = entity.fileUrl;
        int __id6 = fileUrl != null ? __ID_fileUrl : 0;
        String localPath = entity.localPath;
        int __id7 = localPath != null ? __ID_localPath : 0;
        // Flag 1 opens a new record. Every later call up to the last one adds columns to that same
        // record.
        collect400000(cursor, 0, 1, __id1, msgId, __id5, content, __id6, fileUrl, __id7, localPath);

        String ossPath = entity.ossPath;
        int __id8 = ossPath != null ? __ID_ossPath : 0;
        String stickerUri = entity.stickerUri;
        int __id15 = stickerUri != null ? __ID_stickerUri : 0;
        String stickerAnimatedUri = entity.stickerAnimatedUri;
        int __id16 = stickerAnimatedUri != null ? __ID_stickerAnimatedUri : 0;
        String address = entity.address;
        int __id18 = address != null ? __ID_address : 0;
        // Flag 0 adds four more string columns to the open record without finishing it.
        collect400000(cursor, 0, 0, __id8, ossPath, __id15, stickerUri, __id16, stickerAnimatedUri, __id18, address);

        String addressTitle = entity.addressTitle;
        int __id19 = addressTitle != null ? __ID_addressTitle : 0;
        String packetId = entity.packetId;
        int __id26 = packetId != null ? __ID_packetId : 0;
        String giftTitle = entity.giftTitle;
        int __id31 = giftTitle != null ? __ID_giftTitle : 0;
        String giftUrl = entity.giftUrl;
        int __id32 = giftUrl != null ? __ID_giftUrl : 0;
        collect400000(cursor, 0, 0, __id19, addressTitle, __id26, packetId, __id31, giftTitle, __id32, giftUrl);

        // The four string and byte-array slots are unused here (id 0). The long slots carry
        // createTime, sendTime and fileSize, the int slots msgType, imgW and imgH, the float slot
        // is empty, and the double slot holds latitude.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_createTime, entity.createTime, __ID_sendTime, entity.sendTime, __ID_fileSize, entity.fileSize, __ID_msgType, entity.msgType, __ID_imgW, entity.imgW, __ID_imgH, entity.imgH, 0, 0, __ID_latitude, entity.latitude);
        // conversationId has no plain field on the entity; its value is the relation's target id,
        // which the block above has already set for a target stored in this put.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_conversationId, entity.conversation.getTargetId(), __ID_sender_uid, entity.sender_uid, __ID_stickerId, entity.stickerId, __ID_duration, entity.duration, __ID_status, entity.status, __ID_giftId, entity.giftId, 0, 0, __ID_longitude, entity.longitude);
        // Booleans travel as longs, 1 for true and 0 for false; for example, isGif true is stored
        // as 1.
        collect004000(cursor, 0, 0,
                __ID_giftPrice, entity.giftPrice,
                __ID_realToAccount, entity.realToAccount,
                __ID_isGif, entity.isGif ? 1 : 0,
                __ID_voiceIsRead, entity.voiceIsRead ? 1 : 0);
        // Flag 2 with entity.id completes the record. The call returns the id it was stored under,
        // which is the existing id or a newly assigned one when entity.id was 0.
        long __insertedId = collect004000(cursor, entity.id, 2,
                __ID_isRead, entity.isRead ? 1 : 0,
                __ID_isSend, entity.isSend ? 1 : 0,
                __ID_msgIsRead, entity.msgIsRead ? 1 : 0,
                __ID_isRecall, entity.isRecall ? 1 : 0);
        // Keeps the Java object in step with the stored row, so a later put updates this row
        // instead of inserting a new one.
        entity.id = __insertedId;
        attachEntity(entity);
        return __insertedId;
    }

    /**
     * Records this cursor's store on the entity's __boxStore field. NoticeMessageTableCursor.put
     * has no matching step.
     */
    private void attachEntity(IMessageTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
