package com.belvinex.tim.model.enums;

/**
 * 连接状态变化的原因
 */
public enum TIMConnectError {
    SUCCESS,
    CONNECTING,
    CONNECTING_FAIL,
    CONNECTING_CLOSE,
    CONNECTING_HOST_FETCHER_ERROR,
    CONNECTING_HOST_ERROR,
    TOKEN_FETCHER_ERROR,
    TOKEN_ERROR,
    LOGIN_ERROR,
    BIND_ERROR,
    FORCE_OFFLINE_ACTION,
    CLIENT_LOGOUT,
    DESTROY
}
