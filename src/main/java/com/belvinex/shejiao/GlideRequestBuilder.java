/*
 * Narrows every fluent option of Glide's RequestBuilder so that it returns GlideRequestBuilder,
 * which lets chained calls keep this type without casts at the call site. Each override delegates
 * to the superclass and casts what it returns. The cast holds because the superclass hands back
 * either this instance or a clone of it, and cloning keeps the runtime class. New instances come
 * from the two package-private constructors: GlideRequestManager.as creates fresh builders, and
 * getDownloadOnlyRequest copies an existing builder into a File-typed one.
 */
package com.belvinex.shejiao;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.IntRange;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.RawRes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copy constructor that carries over the other builder's model and options but delivers
     * transcodeClass instead. getDownloadOnlyRequest uses it to turn a builder of any type into
     * one that yields a File.
     */
    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh builder bound to a Glide instance and a request manager, whose lifecycle
     * governs the requests started from it. The Glide parameter is named context and the Android
     * Context is named context1. GlideRequestManager.as calls this constructor.
     */
    GlideRequestBuilder(@NonNull Glide context,
                        @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context1) {
        super(context, requestManager, transcodeClass, context1);
    }

    /**
     * Optional variants apply the transformation only to resource types that can take it and skip
     * the others silently, whereas centerInside fails the load for a type it cannot transform.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * Replaces any listeners set earlier, while addListener appends to them. Passing null leaves
     * the builder with no listener.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Merges the given options into this builder, and values set in requestOptions win over those
     * already here. The order of apply calls therefore decides which setting survives.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * After autoClone, each later option call works on a clone and leaves this builder unchanged.
     * That is why callers must use each method's return value rather than keep using the old
     * reference.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> autoClone() {
        return (GlideRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * super.clone copies through Object.clone, so the copy is still a GlideRequestBuilder and the
     * cast cannot fail. Options changed on the copy do not affect this builder.
     */
    @SuppressWarnings({"unchecked", "CheckResult", "MethodDoesntCallSuperMethod"})
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Scales the image until it fills the target on both axes and crops whatever overflows. A
     * later transform call replaces this setting.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Shrinks the image to fit inside the target only when it is larger. A smaller image keeps its
     * own size and is not enlarged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    /**
     * Crops the image to a circle, and the corners outside the circle come out transparent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Sets the class of resource to decode to, before it is transcoded to TranscodeType.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    /**
     * Keeps decoded bitmaps out of the hardware config so their pixels stay readable in software,
     * for example when code later draws onto them or reads them.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Chooses whether source data, transformed results, both or neither are written to and read
     * from the disk cache.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Turns off the transition for this load, overriding any transition set with transition.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * Drops every transformation set so far, including any that came in with default options.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    /**
     * Sets the format used when a transformed bitmap is written to the disk cache. It works
     * together with encodeQuality.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(bitmapCompressFormat);
    }

    /**
     * Decides how the source is scaled down at decode time relative to the target size.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Quality passed to the compressor, from 0 to 100. Lossless formats such as PNG ignore it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    /**
     * Drawable shown when the load fails. This overload takes a resource id, and another one below
     * takes a Drawable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Starts a separate request for the given model when this one fails, reusing this builder's
     * options.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(Object object) {
        return (GlideRequestBuilder<TranscodeType>) super.error(object);
    }

    /**
     * Runs the given builder's request only if this one fails. Passing null removes an error
     * request set earlier.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.error(builder);
    }

    /**
     * Shown instead of starting a load when the model is null. When no fallback is set, the error
     * drawable is used in its place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Preferred bitmap config for decoding. It is only a preference, so the decoder may keep a
     * wider config for some images, such as ones with transparency.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat value) {
        return (GlideRequestBuilder<TranscodeType>) super.format(value);
    }

    /**
     * Scales the image to fit within the target while keeping its aspect ratio. Unlike
     * centerInside, it enlarges small images too.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * Time of the video frame to decode, in microseconds. It must be 0 or more.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long value) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(value);
    }

    /**
     * Builds a File-typed copy of this builder with the download-only options applied.
     * RequestBuilder's download path calls it, and overriding it keeps that result a
     * GlideRequestBuilder. No cast is needed because apply already returns this type.
     */
    @SuppressWarnings("CheckResult")
    @Override
    @NonNull
    @CheckResult
    protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Appends to the listeners set by listener, and a null argument is ignored. All listeners
     * added this way are called for the request.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Loads a drawable or raw resource by its id. A null id takes the fallback path described at
     * fallback.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@RawRes @Nullable @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Drawables and Bitmaps that are already in memory have no source data to store, so their
     * loads skip the disk cache.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    /**
     * The form of load that succeeds depends on the Uri's scheme and on the model loaders
     * registered for it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * A String model may be a URL, a file path or a Uri string, and its form decides which loader
     * handles it.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Accepts any model type that has a registered model loader. The typed overloads above are
     * shortcuts for common models.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object object) {
        return (GlideRequestBuilder<TranscodeType>) super.load(object);
    }

    @Deprecated
    @SuppressWarnings("CheckResult")
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * Marks the options as locked. Any later change then throws, unless autoClone is set, in which
     * case the change is made on a clone.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * Unless they were already set on this builder, disables the disk cache and skips the memory
     * cache. Without that, separate byte arrays could be served from one another's cache entries.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    /**
     * When the flag is true and no cached copy exists, the load fails instead of fetching from the
     * source.
     */
    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Crops only the resource types that can take centerCrop and leaves the others untouched
     * instead of failing.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Loads the same model at a fraction of the target size as a quick preview. For example, 0.25
     * with a 400x400 target decodes at 100x100.
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Fixed size in pixels, used instead of the size measured from the target.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * Transformation for a single resource class only. Loads of other types skip it instead of
     * failing.
     */
    @CheckResult
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls", "CheckResult"})
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
                                                          @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(clazz, transformation);
    }


    /**
     * Circle crop for resource types that support it, skipped for the others.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * Shorthand for a square size: override(200) behaves as override(200, 200).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> override(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    /**
     * Shown while the load runs. It is also shown on failure when neither an error drawable nor a
     * fallback applies.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Sets the order among pending loads: a higher priority starts sooner when workers are busy.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Stores a typed option. Options form part of the cache key, so different values produce
     * separate cache entries.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Scales the target size by a factor from 0 to 1 before decoding. For example, 0.5 on a
     * 300x200 target decodes at 150x100.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Added to the cache key, so changing the signature forces a fresh load for a model whose data
     * has changed.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key value) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(value);
    }

    /**
     * When the flag is true, the result neither comes from nor goes into the memory cache. Disk
     * caching is not affected.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * Chains the listed builders as previews, skipping null entries. A null or empty list clears
     * any thumbnail.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Runs alongside the main request, and its result is shown only until the main request
     * finishes.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(builder);
    }

    @CheckResult
    @SafeVarargs
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * Timeout in milliseconds for network fetches that honour the timeout option.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(value);
    }

    /**
     * Applies the transformations in the order given, as one combined transformation. For example,
     * centerCrop followed by circleCrop crops to fill the target first and then rounds the result.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * Required transformation: unlike optionalTransform, it fails the load for a decoded type it
     * cannot transform. It replaces transformations set earlier.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Deprecated alias for transform with several transformations.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @Deprecated
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Animation that runs from the placeholder to the loaded resource. dontAnimate removes it.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Runs animated loads on the animation thread pool.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    /**
     * Bitmap transformation applied where it can be and skipped for resource types it does not
     * fit.
     */
    @SuppressWarnings("CheckResult")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * Fits the resource to the target where that is possible and skips resource types that cannot
     * be transformed.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Drawable form of placeholder. It replaces a placeholder resource id set earlier.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Theme used when resource-id drawables for the placeholder, error and fallback are resolved.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    /**
     * Required transformation for one resource class. A load that decodes to a type without a
     * transformation fails.
     */
    @CheckResult
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> clazz,
                                                           @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(clazz, transformation);
    }

    /**
     * Uses an executor with no thread cap for fetching from the source.
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Drawable form of the error image. It replaces an error resource id set earlier.
     */
    @SuppressWarnings("CheckResult")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
    }

}
