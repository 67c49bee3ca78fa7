/*
 * Stores one chat message as an ObjectBox entity linked to a ConversationTable, and also serves as
 * a multi-type list item. getItemType combines the stored msgType with whether the logged-in user
 * sent the message. It returns the _02 view type for the user's own messages and _01 for everyone
 * else's.
 */
package com.belvinex.shejiao.db.table;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belvinex.shejiao.manager.UserSessionManager;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Unique;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class IMessageTable implements MultiItemEntity {
    /**
     * These are view-type numbers, not msgType values; for example, msgType 3 maps to STICKER_01
     * or STICKER_02.
     */
    public static final int CENTER_TIPS = 14;
    public static final int GIFT_01 = 10;
    public static final int GIFT_02 = 11;
    public static final int IMG_01 = 2;
    public static final int IMG_02 = 3;
    public static final int IMG_GIF_01 = 15;
    public static final int IMG_GIF_02 = 16;
    public static final int LOCATION_01 = 6;
    public static final int LOCATION_02 = 7;
    public static final int NOT_SUPPORT = 101;
    public static final int PUBLISH_DYNAMIC_TIPS = 17;//发布动态提示
    public static final int RED_PACK_01 = 12;
    public static final int RED_PACK_02 = 13;
    public static final int STICKER_01 = 4;
    public static final int STICKER_02 = 5;
    public static final int TEXT_01 = 0;
    public static final int TEXT_02 = 1;
    public static final int VOICE_01 = 8;
    public static final int VOICE_02 = 9;
    public ToOne<ConversationTable> conversation;
    public String address;
    public String addressTitle;
    public String content;
    public long createTime;
    public int duration;
    public long fileSize;
    public String fileUrl;
    public int giftId;
    public int giftPrice;
    public String giftTitle;
    public String giftUrl;
    @Id
    public long id;

    public int imgH;
    public int imgW;
    public boolean isGif;
    /**
     * Transient fields are not stored, so they are false again whenever a message is loaded.
     */
    @Transient
    public boolean isPlayVoice;
    public boolean isRead;
    public boolean isRecall;
    public boolean isSend;
    @Transient
    public boolean isTimeShow;
    public double latitude;
    public String localPath;
    public double longitude;
    /**
     * Unique index, so putting another message with a msgId that is already stored is rejected.
     */
    @Unique
    public String msgId;
    public boolean msgIsRead;
    public int msgType;
    public String ossPath;
    public String packetId;
    public int realToAccount;
    public long sendTime;
    public int sender_uid;
    public int status;
    public String stickerAnimatedUri;
    public int stickerId;
    public String stickerUri;
    /**
     * Not persisted. ObjectBox fills it so the conversation relation can be resolved.
     */
    transient BoxStore __boxStore;
    public boolean voiceIsRead;

    public IMessageTable() {
        // The relation has to exist before the object is loaded or stored, and it is bound to this
        // message as its source.
        this.conversation = new ToOne<>(this, IMessageTable_.conversation);
    }


    // Maps the stored message type and sender to the adapter's view type
    @Override
    public int getItemType() {
        // Stays false when no one is logged in, so every message then gets the received-side type.
        boolean isMine = false;
        if (UserSessionManager.getInstance().getLoginModel() != null &&
                sender_uid == UserSessionManager.getInstance().getLoginModel().uid) {
            isMine = true;
        }

        if (msgType == 0) {
            return isMine ? 1 : 0;
        } else if (msgType == 3) {
            return isMine ? 5 : 4;
        } else if (msgType == 1) {
            // Example: an image with isGif true sent by the logged-in user returns 16
            // (IMG_GIF_02).
            return isMine ? (isGif ? 16 : 3) : (isGif ? 15 : 2);
        } else if (msgType == 4) {
            return isMine ? 7 : 6;
        } else if (msgType == 2) {
            return isMine ? 9 : 8;
        } else if (msgType == 5) {
            return isMine ? 11 : 10;
        } else if (msgType == 6) {
            return isMine ? 13 : 12;
        } else if (msgType == 7) {
            // Center tips get one type whoever sent them.
            return 14;
        } else if (msgType == 101) {//发布动态提示
            return IMessageTable.PUBLISH_DYNAMIC_TIPS;
        } else {
            // Any other msgType, including negatives, becomes NOT_SUPPORT.
            return IMessageTable.NOT_SUPPORT;
        }
    }

}
