/*
 * Holds one UsersModel in a final field set by the constructor.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.UsersModel;

public class UsersEvent {
    public final UsersModel user ;
    public UsersEvent(UsersModel user) {
        this.user = user;
    }
}
