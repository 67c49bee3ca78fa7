package com.belvinex.shejiao.utils;

import android.graphics.BitmapFactory;

/**
 * 只读取图片的宽高和类型，不解码像素
 */
public class ImageUtils {

    public static BitmapFactory.Options decodeBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    public static BitmapFactory.Options getBitmapOptions(String path) {
        return decodeBounds(path);
    }

    public static BitmapFactory.Options getImageOptions(String path) {
        return decodeBounds(path);
    }
}
