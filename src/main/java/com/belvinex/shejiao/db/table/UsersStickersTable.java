package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class UsersStickersTable {
    transient BoxStore __boxStore;

    @Id(assignable = true)
    public long id;

    public int usersId;

    public long createTime;

    public long mtime;

    public ToOne<StickerPacksTable> stickerPacks;

    @Transient
    public StickerPacksTable stickerPack;

    public UsersStickersTable() {
        this.stickerPacks = new ToOne<>(this, UsersStickersTable_.stickerPacks);
    }
}
