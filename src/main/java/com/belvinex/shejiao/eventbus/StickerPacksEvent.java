/*
 * Holds one StickerPacksTable in a final field, set at construction.
 */
package com.belvinex.shejiao.eventbus;

import com.belvinex.shejiao.db.table.StickerPacksTable;

public class StickerPacksEvent {
    public final StickerPacksTable stickerPacks;
    public StickerPacksEvent( StickerPacksTable stickerPacks) {
        this.stickerPacks = stickerPacks;
    }
}
