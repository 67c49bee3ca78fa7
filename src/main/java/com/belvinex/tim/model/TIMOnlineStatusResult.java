package com.belvinex.tim.model;

import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

public class TIMOnlineStatusResult {
    private TIMConnectStatus status;
    private TIMConnectError error;
    private String message;

    public TIMOnlineStatusResult(TIMConnectStatus status, TIMConnectError error) {
        this(status, error, null);
    }

    public TIMOnlineStatusResult(TIMConnectStatus status, TIMConnectError error, String message) {
        this.status = status;
        this.error = error;
        this.message = message;
    }

    public TIMConnectStatus getStatus() {
        return status;
    }
}
