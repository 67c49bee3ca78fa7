/*
 * Wraps the DynamicPublicResultModel of a publish in a final field set once at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.model.DynamicPublicResultModel;

/**
 * 动态发布事件
 */
public class DynamicPublishEvent {
    public final DynamicPublicResultModel publishResult ;
    public DynamicPublishEvent(DynamicPublicResultModel publishResult) {
        this.publishResult = publishResult;
    }
}
