/*
 * Bundles a timestamp, an int action and a DynamicModel, all final and set together by the
 * constructor.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicModel;

public class DynamicEvent {
    public final long timestamp;       // 时间戳
    public final int action;          // 动作
    public final DynamicModel dynamic;       // 动态模型

    public DynamicEvent( long timestamp, int action, DynamicModel dynamic) {
        this.timestamp = timestamp;
        this.action = action;
        this.dynamic = dynamic;
    }

    /**
     * Its int fields are compile-time constants, so they can be read as
     * DynamicEvent.DynamicKind.KIND_ONE without any instance.
     */
    public class DynamicKind {
        public static final int KIND_ZERO = 0;
        public static final int KIND_ONE = 1;
        public static final int KIND_TWO = 2;
    }
}
