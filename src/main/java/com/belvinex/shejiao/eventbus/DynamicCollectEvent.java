/*
 * Holds a final reference to one DynamicCollectModel passed in at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicCollectModel;

public class DynamicCollectEvent {
    public final DynamicCollectModel collect ;
    public DynamicCollectEvent(DynamicCollectModel collect) {
        this.collect = collect;
    }
}
