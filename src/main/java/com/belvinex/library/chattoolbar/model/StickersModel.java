package com.belvinex.library.chattoolbar.model;

/**
 * 表情
 */
public class StickersModel {

    public long id;
    public String name;
    public String imagePath;
    public String thumbPath;
    public String image;
}
