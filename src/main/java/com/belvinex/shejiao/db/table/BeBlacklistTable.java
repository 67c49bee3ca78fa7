package com.belvinex.shejiao.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * 被拉黑记录
 */
@Entity
public class BeBlacklistTable {
    @Id(assignable = true)
    public long id;

    @Index
    public int suid;

    @Index
    public int ruid;

    public boolean isBlack;
    public long createTime;
    public long mtime;
}
