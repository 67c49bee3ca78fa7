/*
 * Holds a final reference to one FollowModel supplied at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.FollowModel;

public class FollowEvent {
    public final FollowModel follow ;

    public FollowEvent(FollowModel follow) {
        this.follow = follow;
    }
}
