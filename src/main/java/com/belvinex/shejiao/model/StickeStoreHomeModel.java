/*
 * Groups two lists of sticker pack rows, hot and toptic, for the sticker store's home screen.
 */
package com.belvinex.shejiao.model;

import com.belvinex.shejiao.db.table.StickerPacksTable;

import java.util.List;

public class StickeStoreHomeModel {

    /**
     * 热门表情包
     */
    public List<StickerPacksTable> hot;
    /**
     * 专题
     */
    public List<StickerPacksTable> toptic;

}
