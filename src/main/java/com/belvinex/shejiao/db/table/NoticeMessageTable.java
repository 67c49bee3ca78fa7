/*
 * Stores one notice message per row and reports to a multi-type list adapter which layout should
 * show it. getItemType maps msgType to one of the three view-type constants declared first.
 */
package com.belvinex.shejiao.db.table;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Unique;

/**
 * 通知消息实体类
 */
@Entity
public class NoticeMessageTable implements MultiItemEntity {
    public static final int LAYOUT_01 = 0;
    public static final int LAYOUT_02 = 1;
    /**
     * Returned for any msgType without a layout, so the adapter can tell unsupported rows apart
     * from the two real layouts.
     */
    public static final int NOT_SUPPORT = 101;

    /**
     * Left at 0 for a new notice; NoticeMessageTableCursor.put writes the assigned id back here.
     */
    @Id
    public long id;

    @Unique
    public String msgId;

    public int fromUid;
    public int toUid;
    public int msgType;
    public long createTime;
    public long sendTime;
    public String content; // 内容
    public int dynamicId; // 动态
    public int dynamicCommentId; // 评论
    public String image;
    public boolean isRead;

    /**
     * msgType 0, 1, 2, 4 or 5 gives LAYOUT_01 and 3 gives LAYOUT_02; any other value, such as 6 or
     * -1, gives NOT_SUPPORT.
     */
    @Override
    public int getItemType() {
        switch (msgType) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                return LAYOUT_01;
            case 3:
                return LAYOUT_02;
            default:
                return NOT_SUPPORT;
        }
    }
}
