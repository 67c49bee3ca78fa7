package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class StickersTable {
    transient BoxStore __boxStore;

    @Id(assignable = true)
    public long id;

    public String uri;

    public String animatedUri;

    public String title;

    public ToOne<StickerPacksTable> stickerPacks;

    public StickersTable() {
        this.stickerPacks = new ToOne<>(this, StickersTable_.stickerPacks);
    }
}
