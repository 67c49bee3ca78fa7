/*
 * Request manager whose builders are GlideRequestBuilder instances, so loads started from it keep
 * the narrowed fluent type. as creates those builders, and the other factory methods reach it
 * through RequestManager, which is why their casts hold. Default options pass through
 * setRequestOptions, which wraps any plain RequestOptions in a new ImageRequestOptions before
 * storing it.
 */
package com.belvinex.shejiao;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {

    /**
     * Stores toSet as the defaults for new builders. Options that are not an ImageRequestOptions
     * are copied into a fresh one through apply, so the stored value keeps that type and carries
     * the same settings.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(toSet));
        }
    }

    /**
     * The lifecycle ties pausing and clearing of requests to their owner, and treeNode links this
     * manager to child managers.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * The listener is called for every request started from this manager, in addition to each
     * request's own listeners.
     */
    @Override
    public @NonNull GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener){
        return (GlideRequestManager)super.addDefaultRequestListener(listener);
    }

    /**
     * Merges into the current defaults instead of replacing them, and is synchronized like
     * setDefaultRequestOptions.
     */
    @Override
    public synchronized @NonNull  GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions){
        return (GlideRequestManager)super.applyDefaultRequestOptions(requestOptions);
    }

    /**
     * Single place where builders are created. RequestManager builds asDrawable, asBitmap, asFile,
     * asGif and each load on top of as, so those methods can safely cast to GlideRequestBuilder.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Decodes to a Bitmap even for animated sources, so a GIF yields a single still frame.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        // The load fails when the source cannot be decoded as a GIF.
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts from asDrawable, so it delivers a Drawable.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@RawRes @Nullable @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    /**
     * Fetches the model into the disk cache and delivers the cached File rather than a decoded
     * image.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object o) {
        return (GlideRequestBuilder<File>) super.download(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] o) {
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    /**
     * Replaces the defaults as a whole and passes through setRequestOptions, so a plain
     * RequestOptions is wrapped first.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions){
        return (GlideRequestManager)super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    /**
     * Works like download, but the model is supplied later with load.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

}
