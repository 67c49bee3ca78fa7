/*
 * Static wrappers around GlideHelper requests that load a url or a resource id into an ImageView,
 * optionally with placeholder and error images given as resource ids or Drawables. The Webp
 * variants first append an x-oss-process query so the image server returns WebP, and the resized
 * variant also asks it to scale. The other url loaders and the resource loaders pass their source
 * untouched.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belvinex.shejiao.GlideHelper;

public class ImageLoadUtils {

    public static void loadWebpUrlWithPlaceholderAndError(Context context, ImageView imageView, String url,
                                                          int placeholder, int error) {
        // The query is added only to a non-empty url, so null or empty is passed on as is; the
        // suffix begins with ?, so it becomes the url's query string.
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        // error and placeholder take resource ids here, while the Drawable overloads below take
        // Drawable instances.
        GlideHelper.with(context)
                .load(url)
                .error(error)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        GlideHelper.with(context).load(resId).into(imageView);
    }

    public static void loadResourceWithPlaceholderAndError(Context context, ImageView imageView, int resId,
                                                           int placeholder, int error) {
        GlideHelper.with(context).load(resId).error(error).placeholder(placeholder).into(imageView);
    }

    public static void loadResourceWithDrawables(Context context, ImageView imageView,int resId,
                                                 Drawable placeholder, Drawable error) {
        GlideHelper.with(context).load(resId).error(error).placeholder(placeholder).into(imageView);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        GlideHelper.with(context).load(url).into(imageView);
    }

    public static void loadUrlWithDrawables(Context context, ImageView imageView, String url,
                                            Drawable placeholder, Drawable error) {
        GlideHelper.with(context).load(url).error(error).placeholder(placeholder).into(imageView);
    }

    public static void loadUrlWithPlaceholderAndError(Context context, ImageView imageView, String url,
                                                      int placeholder, int error) {
        GlideHelper.with(context).load(url).error(error).placeholder(placeholder).into(imageView);
    }

    public static void loadWebpUrl(Context context, ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        GlideHelper.with(context).load(url).into(imageView);
    }

    public static void loadWebpUrlWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        // The placeholder resource doubles as the error image, so a failed load keeps showing the
        // placeholder.
        GlideHelper.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadWebpUrlWithDrawables(Context context, ImageView imageView,
                                                String url, Drawable placeholder, Drawable error) {
        if (!TextUtils.isEmpty(url)) {
            url = url + "?x-oss-process=image/format,webp";
        }
        GlideHelper.with(context).load(url).error(error).placeholder(placeholder).into(imageView);
    }

    public static void loadResizedWebpUrlWithDrawables(Context context, ImageView imageView, String url,
                                                       Drawable placeholder, Drawable error, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            // Width and height go into the processing string before the format step, so 200 and
            // 100 give ?x-oss-process=image/resize,w_200,h_100/format,webp.
            url = url + "?x-oss-process=image/resize,w_" + width + ",h_" + height + "/format,webp";
        }
        GlideHelper.with(context).load(url).error(error).placeholder(placeholder).into(imageView);
    }
}
