package com.belvinex.library.chattoolbar.model;

import java.util.List;

/**
 * 表情包
 */
public class StickerPacksModel {

    public long id;
    public String name;
    public String image;
    public List<StickersModel> stickers;
}
