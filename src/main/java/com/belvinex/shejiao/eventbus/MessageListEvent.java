/*
 * Carries a list of IMessageTable messages; the reference is final, but the constructor stores the
 * caller's list without copying it.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.List;

/**
 * 会话消息事件
 */
public class MessageListEvent {
    public final List<IMessageTable> messages  ;

    public MessageListEvent(List<IMessageTable> messages) {
        this.messages = messages;
    }
}
