/*
 * Carries a single long id, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class IdEvent {
    // 数据Id
    public final long id;

    public IdEvent(long id) {
        this.id = id;
    }
}
