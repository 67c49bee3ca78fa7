/*
 * Describes a comment or comment-reply action on a dynamic, carrying the dynamic's id, a position,
 * a count and the comment model; commentType says which of the two kinds it is.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicCommentModel;

/**
 * 动态评论、评论回复事件
 */
public class DynamicCommentActionEvent {
    public final int dynamicId ;
    public final int position ;
    public final CommentType commentType;
    public final int count ;
    public final DynamicCommentModel comment;
    /**
     * Parameter order differs from field order: count comes before comment, and commentType comes
     * last.
     */
    public DynamicCommentActionEvent(int dynamicId, int position, int count,DynamicCommentModel comment,CommentType commentType) {
        this.dynamicId = dynamicId;
        this.position = position;
        this.commentType = commentType;
        this.count = count;
        this.comment =comment ;
    }
    /**
     * 评论类别
     */
    public enum CommentType {
        COMMENT,            // 评论
        COMMENT_REPLY       // 评论回复
    }
}
