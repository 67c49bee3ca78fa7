/*
 * Holds one IMessageTable in a final field, set by the constructor.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.db.table.IMessageTable;

public class MessageTableEvent {
    public final IMessageTable message;

    public MessageTableEvent(IMessageTable message) {
        this.message = message;
    }
}
