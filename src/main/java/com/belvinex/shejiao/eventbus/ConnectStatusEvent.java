/*
 * Wraps one TIMConnectStatus value in a final field so it travels as a single object.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.tim.model.enums.TIMConnectStatus;

public class ConnectStatusEvent {
    public final TIMConnectStatus status;

    public ConnectStatusEvent(TIMConnectStatus status) {
        this.status = status;
    }
}
