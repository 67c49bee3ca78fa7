/*
 * Callback invoked with each online status change, including the OFFLINE event sent on destroy.
 */
package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMOnlineStatusResult;

/**
 * 在线状态监听接口
 */
public interface TIMOnlineStatusListener {

    void statusChange(TIMOnlineStatusResult status);

}
