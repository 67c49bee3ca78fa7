/*
 * ObjectBox entity for a sticker pack. Its plain fields are stored, while the @Transient fields
 * stay in memory only. The two @Backlink lists are filled from sticker and user-sticker rows whose
 * stickerPacksId points at this pack.
 */
package com.belvinex.shejiao.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

import java.util.List;

@Entity
public class StickerPacksTable {
    transient BoxStore __boxStore;

    /**
     * Assignable, so the id set by the caller is the one the cursor passes when storing.
     */
    @Id(assignable = true)
    public long id;

    public String name;

    public String artist;

    public String description;

    public String iconUrl;

    public boolean isDefault;

    public boolean isMember;

    public long mtime;

    public String coverUrl;

    public boolean isAnim;

    @Transient
    public List<StickersTable> stickers;

    @Transient
    public int downloadStatus;

    @Backlink
    public ToMany<UsersStickersTable> userSticker = new ToMany<>(this, StickerPacksTable_.userSticker);

    @Backlink
    public ToMany<StickersTable> sticker = new ToMany<>(this, StickerPacksTable_.sticker);

}
