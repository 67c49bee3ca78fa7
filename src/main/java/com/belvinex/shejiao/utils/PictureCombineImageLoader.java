/*
 * Implements the picture-combine library's ImageLoader by forwarding both of its methods to the
 * WebP-suffixed ImageLoadUtils loaders, so combined pictures are requested in WebP format.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belvinex.library.picturecombine.ImageLoader;

public class PictureCombineImageLoader implements ImageLoader {
    @Override
    public void loadImageWithResources(Context context, ImageView imageView, String url, int placeHolderResId, int errResId) {
        // placeHolderResId becomes the placeholder and errResId the error image.
        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(context, imageView, url, placeHolderResId, errResId);
    }

    @Override
    public void loadImageWithDrawables(Context context, ImageView imageView, String url, Drawable placeholder, Drawable error) {
        ImageLoadUtils.loadWebpUrlWithDrawables(context, imageView, url, placeholder, error);
    }
}
