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
        return new ImageRequestOptions().OooOo(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().OooOoO0(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long j) {
        return new ImageRequestOptions().frame(j);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(boolean z) {
        return new ImageRequestOptions().o00000(z);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int i) {
        return new ImageRequestOptions().override(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeOf(int i, int i2) {
        return new ImageRequestOptions().override(i, i2);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float f) {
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
        return new ImageRequestOptions().o0OOO0o(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderResOf(@AnyRes int i) {
        return new ImageRequestOptions().o0ooOoO(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int i) {
        return new ImageRequestOptions().encodeQuality(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int i) {
        return new ImageRequestOptions().timeout(i);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().o00000OO(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropOptions() {
        if (sharedCenterCrop == null) {
            sharedCenterCrop = new ImageRequestOptions().OooO0oo().OooO0O0();
        }
        return sharedCenterCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterOptions() {
        if (sharedFitCenter == null) {
            sharedFitCenter = new ImageRequestOptions().OooOoo0().OooO0O0();
        }
        return sharedFitCenter;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimationOptions() {
        if (sharedNoAnimation == null) {
            sharedNoAnimation = new ImageRequestOptions().OooOOoo().OooO0O0();
        }
        return sharedNoAnimation;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropOptions() {
        if (sharedCircleCrop == null) {
            sharedCircleCrop = new ImageRequestOptions().OooOO0().OooO0O0();
        }
        return sharedCircleCrop;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformationOptions() {
        if (sharedNoTransformation == null) {
            sharedNoTransformation = new ImageRequestOptions().OooOo00().OooO0O0();
        }
        return sharedNoTransformation;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideOptions() {
        if (sharedCenterInside == null) {
            sharedCenterInside = new ImageRequestOptions().OooO().OooO0O0();
        }
        return sharedCenterInside;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions optionOf(@NonNull Option<T> option, @NonNull T t) {
        return new ImageRequestOptions().set(option, t);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull Key key) {
        return new ImageRequestOptions().signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions o00oO0O(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.o00oO0O(clazz, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        return (ImageRequestOptions) super.apply(baseRequestOptions);
    }

    @CheckResult
    @Override
    public ImageRequestOptions clone() {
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
    public ImageRequestOptions OooOOO() {
        return (ImageRequestOptions) super.OooOOO();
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
    public ImageRequestOptions OooOOoo() {
        return (ImageRequestOptions) super.OooOOoo();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooOo00() {
        return (ImageRequestOptions) super.OooOo00();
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
    public ImageRequestOptions OooOo(@AnyRes int i) {
        return (ImageRequestOptions) super.OooOo(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooOoO0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.OooOoO0(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooOoO(@AnyRes int i) {
        return (ImageRequestOptions) super.OooOoO(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooOoOO(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.OooOoOO(drawable);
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
    public ImageRequestOptions ooOO(boolean z) {
        return (ImageRequestOptions) super.ooOO(z);
    }

    @NonNull
    @Override
    public ImageRequestOptions o0OoOo0() {
        return (ImageRequestOptions) super.o0OoOo0();
    }

    @NonNull
    @Override
    public ImageRequestOptions OooO0O0() {
        return (ImageRequestOptions) super.OooO0O0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions override(int i) {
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
    public ImageRequestOptions o0ooOoO(@AnyRes int i) {
        return (ImageRequestOptions) super.o0ooOoO(i);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o0OOO0o(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.o0OOO0o(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int i) {
        return (ImageRequestOptions) super.encodeQuality(i);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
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
    public ImageRequestOptions OooOO0() {
        return (ImageRequestOptions) super.OooOO0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o00000(boolean z) {
        return (ImageRequestOptions) super.o00000(z);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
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
    public ImageRequestOptions o00000OO(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.o00000OO(transformation);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final ImageRequestOptions o00000oo(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.o00000oo(transformations);
    }

    @NonNull
    @Deprecated
    @SafeVarargs
    @CheckResult
    @Override
    public final ImageRequestOptions o0000(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.o0000(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageRequestOptions o0000Ooo(@NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.o0000Ooo(clazz, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestOptions o0000O00(boolean z) {
        return (ImageRequestOptions) super.o0000O00(z);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o0000oo(boolean flag) {
        return (ImageRequestOptions) super.o0000oo(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooO0oo() {
        return (ImageRequestOptions) super.OooO0oo();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooO() {
        return (ImageRequestOptions) super.OooO();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions OooOoo0() {
        return (ImageRequestOptions) super.OooOoo0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o00O0O() {
        return (ImageRequestOptions) super.o00O0O();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o00Oo0() {
        return (ImageRequestOptions) super.o00Oo0();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestOptions o00Ooo() {
        return (ImageRequestOptions) super.o00Ooo();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions o00o0O() {
        return (ImageRequestOptions) super.o00o0O();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions oo000o(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.oo000o(transformation);
    }
}
