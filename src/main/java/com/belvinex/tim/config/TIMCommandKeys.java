/*
 * Command names used both for outgoing commands and for matching incoming command replies.
 */
package com.belvinex.tim.config;

public class TIMCommandKeys {
    //拉取离线消息
    public static final String PULL_OFFLINE_MSG = "PULL_OFFLINE_MSG";
    //强制退出
    public static final String FORCE_OFFLINE_ACTION = "FORCE_OFFLINE_ACTION";
}
