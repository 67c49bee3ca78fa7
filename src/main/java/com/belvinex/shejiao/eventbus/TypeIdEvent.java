/*
 * Carries a single int typeId, fixed at construction and never changed.
 */
package com.belvinex.shejiao.eventbus;

public class TypeIdEvent {
    public final int typeId;

    public TypeIdEvent(int typeId) {
        this.typeId = typeId;
    }
}
