/*
 * Pairs a pushed message's type string with its MsgData payload.
 */
package com.belvinex.shejiao.model;

import com.belvinex.shejiao.im.bean.MsgData;

/**
 * 推送消息实体
 */
public class PushMsgModel {

    public String msgType;
    public MsgData msgData;

}
