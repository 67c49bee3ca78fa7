package com.belvinex.library.picturecombine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片加载
 */
public interface ImageLoader {

    void loadImageWithResources(Context context, ImageView imageView, String url, int placeHolderResId, int errResId);

    void loadImageWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error);
}
