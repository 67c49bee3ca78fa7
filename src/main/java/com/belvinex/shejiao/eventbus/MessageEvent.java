/*
 * Holds a final reference to one IMessageTable message given at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.db.table.IMessageTable;

public class MessageEvent {
    public final IMessageTable message;

    public MessageEvent( IMessageTable message) {
        this.message = message;
    }
}
