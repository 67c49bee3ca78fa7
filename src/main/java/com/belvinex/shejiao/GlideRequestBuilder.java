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
import com.bumptech.glide.load.OooO0O0_2;
import com.bumptech.glide.load.OooOO0O_2;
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

    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    GlideRequestBuilder(@NonNull Glide context,
                        @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context1) {
        super(context, requestManager, transcodeClass, context1);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o00Oo0() {
        return (GlideRequestBuilder<TranscodeType>) super.o00Oo0();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o0000oO(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000oO(requestListener);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> OooO0O0() {
        return (GlideRequestBuilder<TranscodeType>) super.OooO0O0();
    }

    @SuppressWarnings({"unchecked", "CheckResult", "MethodDoesntCallSuperMethod"})
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooO0oo() {
        return (GlideRequestBuilder<TranscodeType>) super.OooO0oo();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooO() {
        return (GlideRequestBuilder<TranscodeType>) super.OooO();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOO0() {
        return (GlideRequestBuilder<TranscodeType>) super.OooOO0();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOOO() {
        return (GlideRequestBuilder<TranscodeType>) super.OooOOO();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOOoo() {
        return (GlideRequestBuilder<TranscodeType>) super.OooOOoo();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOo00() {
        return (GlideRequestBuilder<TranscodeType>) super.OooOo00();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(bitmapCompressFormat);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(value);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOo(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOo(resourceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> error(Object object) {
        return (GlideRequestBuilder<TranscodeType>) super.error(object);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0000Oo0(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000Oo0(builder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOoO(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOoO(resourceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOoOO(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOoOO(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOoo(@NonNull OooO0O0_2 value) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOoo(value);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOoo0() {
        return (GlideRequestBuilder<TranscodeType>) super.OooOoo0();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long value) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(value);
    }

    @SuppressWarnings("CheckResult")
    @Override
    @NonNull
    @CheckResult
    protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> o0000ooO(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000ooO(requestListener);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@RawRes @Nullable @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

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

    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0OoOo0() {
        return (GlideRequestBuilder<TranscodeType>) super.o0OoOo0();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> ooOO(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.ooOO(flag);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> o00O0O() {
        return (GlideRequestBuilder<TranscodeType>) super.o00O0O();
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls", "CheckResult"})
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> o00oO0O(@NonNull Class<Y> clazz,
                                                          @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.o00oO0O(clazz, transformation);
    }


    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o00Ooo() {
        return (GlideRequestBuilder<TranscodeType>) super.o00Ooo();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> override(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0ooOoO(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.o0ooOoO(resourceId);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o000000O(@NonNull OooOO0O_2 value) {
        return (GlideRequestBuilder<TranscodeType>) super.o000000O(value);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o00000(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.o00000(flag);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o000O(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.o000O(builder);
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

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int value) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(value);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o00000oo(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.o00000oo(transformations);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o00000OO(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.o00000OO(transformation);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @Deprecated
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0000(
            @NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000(transformations);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0000O00(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000O00(flag);
    }

    @SuppressWarnings("CheckResult")
    @CheckResult
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> oo000o(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.oo000o(transformation);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o00o0O() {
        return (GlideRequestBuilder<TranscodeType>) super.o00o0O();
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o0OOO0o(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.o0OOO0o(drawable);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> o0000Ooo(@NonNull Class<Y> clazz,
                                                           @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000Ooo(clazz, transformation);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> o0000oo(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.o0000oo(flag);
    }

    @SuppressWarnings("CheckResult")
    @SuppressLint("CheckResult")
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> OooOoO0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.OooOoO0(drawable);
    }

}
