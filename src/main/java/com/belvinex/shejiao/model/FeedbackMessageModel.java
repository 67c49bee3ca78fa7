/*
 * Holds one message in a feedback conversation and serves as a row in a multi-type list.
 * getItemType compares usersId with the logged-in user's uid from UserSessionManager. It combines
 * that result with msgType to choose a left-side (received) or right-side (sent) text or image
 * layout. Any other msgType gives NO_ITEM_TYPE.
 */
package com.belvinex.shejiao.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belvinex.shejiao.manager.UserSessionManager;

public class FeedbackMessageModel implements MultiItemEntity {

    /*没数据*/
    public static final int NO_ITEM_TYPE = 101;

    /*      --------      消息类型      --------*/
    /*文本--左*/
    public static final int MESSAGE_TEXT_01_01 = 0;
    /*文本--右*/
    public static final int MESSAGE_TEXT_01_02 = 1;

    /*图片--左*/
    public static final int MESSAGE_IMG_02_01 = 2;
    /*图片--右*/
    public static final int MESSAGE_IMG_02_02 = 3;

    public int id;
    public int feedbackId;
    public int usersId;
    public int msgType;
    public String content;
    public String fileUrl;
    public int imgW;
    public int imgH;
    public long createTime;

    /*自定义item type*/
    @Override
    public int getItemType() {
        // With no login model, isUid stays false, so every message is laid out on the left as
        // received.
        boolean isUid = false;
        if (UserSessionManager.getInstance().getLoginModel() != null) {
            isUid = usersId == UserSessionManager.getInstance().getLoginModel().uid;
        }

        // For example, msgType 1 with usersId equal to the current uid returns MESSAGE_IMG_02_02
        // (3), while msgType 2 returns 101.
        if (msgType == 0) {
            /*文本--接收--左侧*/
            if (!isUid) {
                return MESSAGE_TEXT_01_01;
            } else {
                /*文本--发出--右侧*/
                return MESSAGE_TEXT_01_02;
            }
        } else if (msgType == 1) {
            /*图片--接收--左侧*/
            if (!isUid) {
                return MESSAGE_IMG_02_01;
            } else {
                /*图片--发出--右侧*/
                return MESSAGE_IMG_02_02;
            }
        } else {
            return NO_ITEM_TYPE;
        }
    }
}
