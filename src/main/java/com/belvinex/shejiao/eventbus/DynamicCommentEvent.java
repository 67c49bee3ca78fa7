/*
 * Holds a final reference to one DynamicCommentModel given at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicCommentModel;

public class DynamicCommentEvent {
    public final DynamicCommentModel comment ;
    public DynamicCommentEvent(DynamicCommentModel comment) {
        this.comment = comment;
    }
}
