/*
 * Carries a single boolean flag, fixed when the event is constructed.
 */
package com.belvinex.shejiao.eventbus;

public class BooleanEvent {
    public final boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }
}
