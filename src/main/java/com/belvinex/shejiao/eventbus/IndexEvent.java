/*
 * Carries a single int index, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
