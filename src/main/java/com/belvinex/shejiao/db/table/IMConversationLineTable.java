package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 会话线路（免打扰）
 */
@Entity
public class IMConversationLineTable {
    @Id(assignable = true)
    public long id;

    @Index
    public int sendUid;

    @Index
    public int receiveUid;

    public long createTime;
    public boolean isDnd;
}
