package com.belvinex.library.picturecombine;

/**
 * 图片信息
 */
public class PictureInfo {
    public int width;
    public int height;
    public int position;
    public String name;
}
