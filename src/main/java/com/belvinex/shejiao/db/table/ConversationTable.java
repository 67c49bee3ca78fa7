package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Unique;
import io.objectbox.relation.ToMany;

/**
 * 会话
 */
@Entity
public class ConversationTable {
    transient BoxStore __boxStore;

    @Id
    public long id;

    @Unique
    public String session_id;

    public String content;
    public int user_id;
    public int to_account;
    public int send_uid;
    public int send_status;
    public long unread_count;
    public long mtime;
    public long send_time;
    public int msg_type;
    public long msg_count;
    public int box_type;
    public boolean is_sticky;
    public long sticky_time;
    public boolean isRecall;
    public boolean isTipsPublishDynamic;

    @Transient
    public String nickname;

    @Transient
    public String avatarUrl;

    @Backlink(to = "conversation")
    public ToMany<IMessageTable> imessage = new ToMany<>(this, ConversationTable_.imessage);
}
