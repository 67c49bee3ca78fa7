/*
 * Subclasses Glide's RequestOptions so that every chained setter returns this subclass, letting
 * callers keep chaining without casts. Static factories each build a fresh instance and apply one
 * setting. Six no-argument factories instead return shared instances kept in static fields and
 * built on first call. Each shared instance goes through autoClone before it is stored, so later
 * chained calls on it produce copies and leave the cached object unchanged. The instance overrides
 * only forward to the parent and cast its result. The cast holds because the parent returns either
 * this instance or a clone of it, and Object.clone keeps the runtime class.
 */
package com.belvinex.shejiao;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AnyRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Cloneable lets Object.clone, reached through the parent's clone, copy an instance of this
 * subclass instead of throwing CloneNotSupportedException; each override below depends on that
 * copy still being an ImageRequestOptions.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {

    // Shared instances, created on first use by the no-argument factories below.
    private static ImageRequestOptions sharedCenterCrop;

    private static ImageRequestOptions sharedFitCenter;

    private static ImageRequestOptions sharedNoAnimation;

    private static ImageRequestOptions sharedCircleCrop;

    private static ImageRequestOptions sharedNoTransformation;

    private static ImageRequestOptions sharedCenterInside;

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat decodeFormat) {
        // Factory names end in Of or Options because a static format(DecodeFormat) here would
        // clash with the inherited instance method of the same signature, which Java does not
        // allow.
        return new ImageRequestOptions().format(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> decodeType) {
        return new ImageRequestOptions().decode(decodeType);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@AnyRes int i) {
        // The int is marked as an Android resource id by @AnyRes, which is what separates this
        // overload from the Drawable one below.
        return new ImageRequestOptions().error(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        // A null drawable is accepted here, as the @Nullable annotation allows, and is passed
        // straight to error.
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long j) {
        // @IntRange(from = 0) marks negative frame values as outside the accepted range; the value
        // goes to frame unchanged.
        return new ImageRequestOptions().frame(j);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(boolean z) {
        return new ImageRequestOptions().skipMemoryCache(z);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int i) {
        // The single-size form of override uses one value for both dimensions, so overrideOf(200)
        // asks for the same size as sizeOf(200, 200).
        return new ImageRequestOptions().override(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeOf(int i, int i2) {
        // Width is the first argument and height the second, forwarded in that order to override.
        return new ImageRequestOptions().override(i, i2);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // The multiplier is declared in the range 0 to 1; for example, 0.5 asks for an image at
        // half the size it would otherwise load.
        return new ImageRequestOptions().sizeMultiplier(f);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderResOf(@AnyRes int i) {
        return new ImageRequestOptions().placeholder(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int i) {
        // The name differs from the setter it calls: the value goes to encodeQuality, declared as
        // 0 to 100, and applies when an image is encoded with the chosen compress format.
        return new ImageRequestOptions().encodeQuality(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int i) {
        // @IntRange(from = 0) declares negative timeouts out of range; the value is forwarded to
        // timeout as is.
        return new ImageRequestOptions().timeout(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropOptions() {
        // The first call builds and stores the instance, and later calls return that same object;
        // because it is auto-cloned, centerCropOptions().override(100) returns a new copy and
        // leaves the shared one as center-crop only.
        if (sharedCenterCrop == null) {
            sharedCenterCrop = new ImageRequestOptions().centerCrop().autoClone();
        }
        return sharedCenterCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterOptions() {
        if (sharedFitCenter == null) {
            sharedFitCenter = new ImageRequestOptions().fitCenter().autoClone();
        }
        return sharedFitCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimationOptions() {
        if (sharedNoAnimation == null) {
            // Same lazy pattern as centerCropOptions, here with animations turned off rather than
            // a crop applied.
            sharedNoAnimation = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return sharedNoAnimation;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropOptions() {
        if (sharedCircleCrop == null) {
            sharedCircleCrop = new ImageRequestOptions().circleCrop().autoClone();
        }
        return sharedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformationOptions() {
        if (sharedNoTransformation == null) {
            // dontTransform removes any transformation, so this shared template carries no crop or
            // fit at all.
            sharedNoTransformation = new ImageRequestOptions().dontTransform().autoClone();
        }
        return sharedNoTransformation;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideOptions() {
        if (sharedCenterInside == null) {
            sharedCenterInside = new ImageRequestOptions().centerInside().autoClone();
        }
        return sharedCenterInside;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions optionOf(@NonNull Option<T> option, @NonNull T t) {
        // The type parameter ties the value to its option, so an Option<Boolean> accepts only a
        // Boolean value.
        return new ImageRequestOptions().set(option, t);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key key) {
        // The key becomes part of the request's signature, so a different key yields a different
        // request identity for caching.
        return new ImageRequestOptions().signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Binds the transformation to one resource class, with the optional form described below.
        return (ImageRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // Merges the settings of another options object into this one and returns the result typed
        // as this subclass.
        return (ImageRequestOptions) super.apply(baseRequestOptions);
    }

    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        // Returns a separate copy, so settings made on it do not reach the instance it was cloned
        // from.
        return (ImageRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions decode(@NonNull Class<?> clazz) {
        return (ImageRequestOptions) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions error(@AnyRes int i) {
        return (ImageRequestOptions) super.error(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions fallback(@AnyRes int i) {
        return (ImageRequestOptions) super.fallback(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.format(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions frame(@IntRange(from = 0) long j) {
        return (ImageRequestOptions) super.frame(j);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean z) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(z);
    }

    @NonNull
    @Override
    public ImageRequestOptions lock() {
        // After lock, setters on an instance that is not auto-cloning are rejected by the parent
        // instead of changing it; unlike the setters, lock and autoClone return this same
        // instance, which is why they lack @CheckResult.
        return (ImageRequestOptions) super.lock();
    }

    @NonNull
    @Override
    public ImageRequestOptions autoClone() {
        // Turns on copy-on-change and locks the instance; the shared factories above depend on
        // this to keep their cached objects unchanged.
        return (ImageRequestOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions override(int i) {
        // A single size applies to both width and height.
        return (ImageRequestOptions) super.override(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions override(int i, int i2) {
        return (ImageRequestOptions) super.override(i, i2);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions placeholder(@AnyRes int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions priority(@NonNull Priority priority) {
        // Priority is forwarded unchanged to the parent, which records it on the options.
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int i) {
        // The quality is declared as 0 to 100 and is used only when a result is encoded, not when
        // it is decoded.
        return (ImageRequestOptions) super.encodeQuality(i);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // Storing a value for an option replaces any value stored earlier for the same option.
        return (ImageRequestOptions) super.set(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions signature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (ImageRequestOptions) super.sizeMultiplier(f);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions skipMemoryCache(boolean z) {
        // Passing true makes the request skip the in-memory cache; passing false keeps it in use.
        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is allowed, as the annotation marks, and is forwarded unchanged.
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0) int i) {
        return (ImageRequestOptions) super.timeout(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The single-transformation form replaces any earlier bitmap transformation rather than
        // adding to it.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // The method is final because Java permits @SafeVarargs only on final, static or private
        // methods and constructors.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @NonNull
    @Deprecated
    @SafeVarargs
    @CheckResult
    @Override
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Kept for callers of the older plural name; the varargs transform above takes the same
        // arguments.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources of the given class, such as a Bitmap class
        // with a bitmap transformation.
        return (ImageRequestOptions) super.transform(clazz, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions useAnimationPool(boolean z) {
        // The flag is passed to the parent unchanged.
        return (ImageRequestOptions) super.useAnimationPool(z);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // The flag is forwarded unchanged; it selects which executor pool the parent uses for
        // source loads.
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions optionalCenterCrop() {
        // The optional crop forms, unlike centerCrop and the others above, do not require that the
        // loaded resource type can take the transformation.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional counterpart of transform(Transformation), forwarded and cast like the rest.
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }
}
