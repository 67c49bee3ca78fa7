/*
 * Adapts the chat toolbar library's ImageLoader interface to the static ImageLoadUtils helpers, so
 * every image the toolbar shows goes through the same request builder. Each method is a single
 * delegation and holds no state of its own.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belvinex.library.chattoolbar.ImageLoader;

/**
 * Routes the chat toolbar loader calls to ImageLoadUtils. loadImageWithPlaceholder and
 * loadGifImage use the WebP-suffixed url, as does the int-resource variant. loadImageWithError,
 * loadPlainImage, loadCircleImage, loadSticker and loadTabIcon pass the url unchanged.
 */
public class ChatToolbarImageLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int resourceError, int resourceErrorImg) {
        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(context, imageView, url, resourceError, resourceErrorImg);
    }

    @Override
    public void loadImageWithPlaceholder(Context context, ImageView imageView, String url, Drawable placeholder, Drawable errorDrawable) {
        ImageLoadUtils.loadWebpUrlWithDrawables(context, imageView, url, placeholder, errorDrawable);
    }

    @Override
    public void loadImageWithError(Context context, ImageView imageView, String url, Drawable placeholder, Drawable errorDrawable) {
        ImageLoadUtils.loadUrlWithDrawables(context, imageView, url, placeholder, errorDrawable);
    }

    @Override
    public void loadPlainImage(Context context, ImageView imageView, String url) {
        ImageLoadUtils.loadUrl(context, imageView, url);
    }

    @Override
    public void loadCircleImage(Context context, ImageView imageView, String url, int placeholder, int error) {
        ImageLoadUtils.loadUrlWithPlaceholderAndError(context, imageView, url, placeholder, error);
    }

    @Override
    public void loadGifImage(Context context, ImageView imageView, String url) {
        ImageLoadUtils.loadWebpUrl(context, imageView, url);
    }

    @Override
    public void loadSticker(Context context, ImageView imageView, String url, int placeholder, int error) {
        ImageLoadUtils.loadUrlWithPlaceholderAndError(context, imageView, url, placeholder, error);
    }

    @Override
    public void loadTabIcon(Context context, ImageView imageView, String url) {
        ImageLoadUtils.loadUrl(context, imageView, url);
    }
}
