/*
 * Carries one DynamicCommentReplyModel in a final field set by the constructor.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicCommentReplyModel;

/**
 * 评论回复事件
 */
public class DynamicCommentReplyEvent {
    public final DynamicCommentReplyModel reply ;
    public DynamicCommentReplyEvent(DynamicCommentReplyModel reply) {
        this.reply = reply;
    }
}
