/*
 * Describes the IMessageTable entity to ObjectBox: its name, its entity id 12, one Property for
 * each stored column and the to-one link to ConversationTable. IMessageTableCursor reads its
 * column ids from these Property objects and gets its id getter through __ID_GETTER, while the
 * store reaches that cursor through getCursorFactory. Each Property is built with an ordinal, a
 * column id, a Java type and a name. The ordinal is its position in __ALL_PROPERTIES, and the
 * column id is what a put writes under. Static initializers run in textual order, so each field
 * may only use fields declared above it.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "IMessageTable".
 */
public final class IMessageTable_ implements EntityInfo<IMessageTable> {
    public static final String __DB_NAME = "IMessageTable";

    /**
     * getEntityId returns the literal 12 instead of this field, so the two values have to be
     * changed together.
     */
    public static final int __ENTITY_ID = 12;

    /**
     * Must stay above every Property, because each Property constructor receives it; a Property
     * declared earlier would receive null.
     */
    public static final IMessageTable_ __INSTANCE = new IMessageTable_();

    /**
     * Ordinal 0 and column id 1. The trailing true and name mark it as the id column, which
     * __ID_PROPERTY and getIdProperty return.
     */
    public static final io.objectbox.Property<IMessageTable> id = new io.objectbox.Property<>(
            __INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<IMessageTable> msgId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "msgId");

    public static final io.objectbox.Property<IMessageTable> msgType = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "msgType");

    public static final io.objectbox.Property<IMessageTable> createTime = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "createTime");

    public static final io.objectbox.Property<IMessageTable> sendTime = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "sendTime");

    public static final io.objectbox.Property<IMessageTable> content = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "content");

    public static final io.objectbox.Property<IMessageTable> fileUrl = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "fileUrl");

    public static final io.objectbox.Property<IMessageTable> localPath = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "localPath");

    public static final io.objectbox.Property<IMessageTable> ossPath = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "ossPath");

    public static final io.objectbox.Property<IMessageTable> imgW = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "imgW");

    public static final io.objectbox.Property<IMessageTable> imgH = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "imgH");

    public static final io.objectbox.Property<IMessageTable> isGif = new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "isGif");

    public static final io.objectbox.Property<IMessageTable> sender_uid = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "sender_uid");

    public static final io.objectbox.Property<IMessageTable> stickerId = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "stickerId");

    public static final io.objectbox.Property<IMessageTable> stickerUri = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "stickerUri");

    public static final io.objectbox.Property<IMessageTable> stickerAnimatedUri = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "stickerAnimatedUri");

    public static final io.objectbox.Property<IMessageTable> latitude = new io.objectbox.Property<>(__INSTANCE, 16, 17, double.class, "latitude");

    public static final io.objectbox.Property<IMessageTable> longitude = new io.objectbox.Property<>(__INSTANCE, 17, 18, double.class, "longitude");

    public static final io.objectbox.Property<IMessageTable> address = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "address");

    public static final io.objectbox.Property<IMessageTable> addressTitle = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "addressTitle");

    public static final io.objectbox.Property<IMessageTable> duration = new io.objectbox.Property<>(__INSTANCE, 20, 21, int.class, "duration");

    public static final io.objectbox.Property<IMessageTable> fileSize = new io.objectbox.Property<>(__INSTANCE, 21, 22, long.class, "fileSize");

    public static final io.objectbox.Property<IMessageTable> voiceIsRead = new io.objectbox.Property<>(__INSTANCE, 22, 23, boolean.class, "voiceIsRead");

    public static final io.objectbox.Property<IMessageTable> isRead = new io.objectbox.Property<>(__INSTANCE, 23, 24, boolean.class, "isRead");

    public static final io.objectbox.Property<IMessageTable> isSend = new io.objectbox.Property<>(__INSTANCE, 24, 25, boolean.class, "isSend");

    public static final io.objectbox.Property<IMessageTable> status = new io.objectbox.Property<>(__INSTANCE, 25, 26, int.class, "status");

    public static final io.objectbox.Property<IMessageTable> packetId = new io.objectbox.Property<>(__INSTANCE, 26, 27, String.class, "packetId");

    public static final io.objectbox.Property<IMessageTable> msgIsRead = new io.objectbox.Property<>(__INSTANCE, 27, 28, boolean.class, "msgIsRead");

    public static final io.objectbox.Property<IMessageTable> isRecall = new io.objectbox.Property<>(__INSTANCE, 28, 29, boolean.class, "isRecall");

    public static final io.objectbox.Property<IMessageTable> giftId = new io.objectbox.Property<>(__INSTANCE, 29, 30, int.class, "giftId");

    public static final io.objectbox.Property<IMessageTable> giftTitle = new io.objectbox.Property<>(__INSTANCE, 30, 31, String.class, "giftTitle");

    public static final io.objectbox.Property<IMessageTable> giftUrl = new io.objectbox.Property<>(__INSTANCE, 31, 32, String.class, "giftUrl");

    public static final io.objectbox.Property<IMessageTable> giftPrice = new io.objectbox.Property<>(__INSTANCE, 32, 33, int.class, "giftPrice");

    /**
     * Ordinal 33 but column id 35: ordinals follow declaration order, while column ids need not,
     * so realToAccount and conversationId have swapped column ids relative to their positions.
     */
    public static final io.objectbox.Property<IMessageTable> realToAccount = new io.objectbox.Property<>(__INSTANCE, 33, 35, int.class, "realToAccount");

    /**
     * Ordinal 34 and column id 34. IMessageTableCursor fills this column from
     * conversation.getTargetId() rather than from an entity field.
     */
    public static final io.objectbox.Property<IMessageTable> conversationId = new io.objectbox.Property<>(__INSTANCE, 34, 34, long.class, "conversationId", true);

    /**
     * Order must match each Property's ordinal, from id at 0 through conversationId at 34, because
     * the ordinal is the index into this array.
     */
    public static final io.objectbox.Property<IMessageTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            msgId,
            msgType,
            createTime,
            sendTime,
            content,
            fileUrl,
            localPath,
            ossPath,
            imgW,
            imgH,
            isGif,
            sender_uid,
            stickerId,
            stickerUri,
            stickerAnimatedUri,
            latitude,
            longitude,
            address,
            addressTitle,
            duration,
            fileSize,
            voiceIsRead,
            isRead,
            isSend,
            status,
            packetId,
            msgIsRead,
            isRecall,
            giftId,
            giftTitle,
            giftUrl,
            giftPrice,
            realToAccount,
            conversationId
    };

    /**
     * Declared after id, so it holds the same object rather than null.
     */
    public static final io.objectbox.Property<IMessageTable> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<IMessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<IMessageTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<IMessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<IMessageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMessageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Literal kept equal to __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final String __ENTITY_NAME = "IMessageTable";

    public static final Class<IMessageTable> __ENTITY_CLASS = IMessageTable.class;

    /**
     * Declared after the getters that return it; this is fine because those methods only run after
     * class initialization has finished.
     */
    public static final CursorFactory<IMessageTable> __CURSOR_FACTORY = new IMessageTableCursor.Factory();

    @Internal
    static final IMessageTableIdGetter __ID_GETTER = new IMessageTableIdGetter();

    /**
     * Links IMessageTable to ConversationTable through the conversationId column, so it must be
     * declared after conversationId or it would receive null.
     */
    public final static io.objectbox.relation.RelationInfo<IMessageTable, ConversationTable> conversation = new io.objectbox.relation.RelationInfo<>(
            __INSTANCE,
            ConversationTable_.__INSTANCE, conversationId, new ToOneGetter<IMessageTable>() {
        @Override
        public ToOne<ConversationTable> getToOne(IMessageTable entity) {
            return entity.conversation;
        }
    });

    @Internal
    static final class IMessageTableIdGetter implements IdGetter<IMessageTable> {
        @Override
        public long getId(IMessageTable object) {
            return object.id;
        }
    }
}
