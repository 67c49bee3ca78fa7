/*
 * Carries a single int count, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class CountEvent {
    public final int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
