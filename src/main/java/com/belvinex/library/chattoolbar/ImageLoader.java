/*
 * Abstract image-loading operations keyed by URL: plain, circular, GIF, sticker and tab-icon
 * loads, with placeholder and error images given as drawables or resource ids. The app provides
 * the implementation through ImageLoaderHolder.
 */
package com.belvinex.library.chattoolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImageWithPlaceholder(Context context, ImageView image, String url, Drawable placeholder, Drawable error);

    void loadImageWithError(Context context, ImageView image, String url, Drawable placeholder, Drawable error);

    void loadImage(Context context, ImageView image, String url, int placeholderResId, int errorResId);

    void loadPlainImage(Context context, ImageView image, String url);

    void loadCircleImage(Context context, ImageView image, String url, int placeholderResId, int errorResId);

    void loadGifImage(Context context, ImageView image, String gifUrl);

    void loadSticker(Context context, ImageView image, String url, int placeholderResId, int errorResId);

    void loadTabIcon(Context context, ImageView image, String url);

}
