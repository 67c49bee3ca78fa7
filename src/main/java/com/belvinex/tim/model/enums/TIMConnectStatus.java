package com.belvinex.tim.model.enums;

/**
 * 连接状态
 */
public enum TIMConnectStatus {
    OFFLINE,
    ONLINE,
    CONNECTING
}
