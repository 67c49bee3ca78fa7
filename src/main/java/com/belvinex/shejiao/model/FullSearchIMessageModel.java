/*
 * Pairs one stored conversation record with a list of stored chat message records.
 */
package com.belvinex.shejiao.model;

import com.belvinex.shejiao.db.table.ConversationTable;
import com.belvinex.shejiao.db.table.IMessageTable;

import java.util.List;

public class FullSearchIMessageModel {
    /*会话*/
    public ConversationTable conversation;
    /*聊天消息记录*/
    public List<IMessageTable> iMessages;
}
