/*
 * Reports the current like, comment, reply and follow state of one item. dynamicType says whether
 * itemId names a dynamic, a comment on a dynamic, or a reply to a comment. All seven fields are
 * final and are set together by the constructor.
 */
package com.belvinex.shejiao.eventbus;

/**
 *  动态状态改变事件
 */
public class DynamicStateEvent {
    public final DynamicType dynamicType;       // 动态类别
    public final int itemId;            // 项目id
    public final boolean liked;            // 是否动态点赞
    public final int likeCount;        // 点赞数
    public final int commentCount;     // 评论数
    public final int replyCount;       // 评论回复数
    public final boolean followed;         // 是否被关注

    /**
     * The three int counts come in the order like, comment, reply; because they share a type,
     * swapped arguments would still compile.
     */
    public DynamicStateEvent(DynamicType dynamicType,
                             int itemId,
                             boolean liked,
                             int likeCount,
                             int commentCount,
                             int replyCount,
                             boolean followed) {
        this.dynamicType = dynamicType;
        this.itemId = itemId;
        this.liked = liked;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.replyCount = replyCount;
        this.followed = followed;
    }

    /**
     * 动态类别
     */
    public enum DynamicType {
        /**
         * 动态项
         */
        DYNAMIC,

        /**
         * 动态评论项
         */
        DYNAMIC_COMMENT,

        /**
         * 动态评论回复项
         */
        DYNAMIC_COMMENT_REPLY
    }

}
