package com.belvinex.tim.model.enums;

/**
 * 消息发送状态
 */
public enum TIMSendStatus {
    SUCCESS,
    FAIL
}
