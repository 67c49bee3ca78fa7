/*
 * Holds a final reference to one ConversationTable row handed in at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.db.table.ConversationTable;

public class ConversationEvent {
    public final ConversationTable conversation;

    public ConversationEvent( ConversationTable conversation) {
        this.conversation = conversation;
    }
}
