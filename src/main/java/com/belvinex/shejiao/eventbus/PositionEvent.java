/*
 * Carries a single int position, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class PositionEvent {
    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
