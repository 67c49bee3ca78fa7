/*
 * Hands the image the selector wants cropped to UCrop and starts UCrop's crop screen from the
 * calling fragment. onStartCrop turns the media path into an input Uri and names a fresh JPEG in
 * the crop directory as the destination. It also passes the path of every item in the data source
 * to UCrop and plugs in a Glide-backed image loader. buildCropOptions and getCropDir supply the
 * fixed square settings and the output folder. Any exception during setup is only printed, and the
 * crop screen is not started.
 */
package com.belvinex.shejiao.pictureselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.utils.AppFileUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class ImageCropEngine implements CropEngine {

    /**
     * The selector calls this with the image to crop first and with the whole selection;
     * requestCode goes to UCrop.start, so the fragment receives the crop result under that code.
     */
    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
        try {
            String currentCropPath = currentLocalMedia.getAvailablePath();

            // Content and http strings are already URIs and are parsed as they are; anything else
            // is treated as a plain file path and wrapped as a file Uri.
            Uri inputUri = (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath))
                    ? Uri.parse(currentCropPath) : Uri.fromFile(new File(currentCropPath));

            // A random UUID name keeps each crop output from overwriting an earlier one in the
            // same directory.
            String fileName = UUID.randomUUID().toString() + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCropDir(), fileName));

            UCrop.Options options = buildCropOptions();

            // The paths are copied in dataSource order so UCrop can step through the other
            // selected images; an empty source gives an empty list.
            ArrayList<String> cropPaths = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                LocalMedia media = dataSource.get(i);
                cropPaths.add(media.getAvailablePath());
            }

            UCrop uCrop = UCrop.of(inputUri, destinationUri, cropPaths);
            uCrop.withOptions(options);

            // Both loaders do nothing when ContextValidator rejects the context, so no Glide
            // request is made for an invalid context.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (ContextValidator.isValid(context)) {
                        Glide.with(context).load(url).into(imageView);
                    }
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    if (ContextValidator.isValid(context)) {
                        RequestBuilder<Bitmap> glideBuilder = Glide.with(context)
                                .asBitmap()
                                .override(maxWidth, maxHeight);

                        // override caps the decoded bitmap at maxWidth by maxHeight; the listener
                        // gets the bitmap on success or null on failure, and a null listener is
                        // skipped.
                        glideBuilder.load(url).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (call != null) {
                                    call.onCall(resource);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    }
                }
            });

            // This throws if the fragment is not attached to an activity; the catch below absorbs
            // it and the crop screen never opens.
            Objects.requireNonNull(fragment.getActivity());
            Context cropContext = fragment.getActivity();
            uCrop.start(cropContext, fragment, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * freestyle is off and the ratio is 1:1, so the frame is always a square. The colors are read
     * through LocationManager2's context, which must already be available when a crop starts.
     */
    private UCrop.Options buildCropOptions() {
        UCrop.Options options = new UCrop.Options();

        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        // The output directory matches the destination folder built in onStartCrop. If getCropDir
        // returned null, getAbsolutePath would throw here and onStartCrop's catch would stop the
        // crop.
        options.setCropOutputPathDir(getCropDir().getAbsolutePath());

        // 自由调节每次都居中
        options.isCropDragSmoothToCenter(false);
        // 是否使用自定义加载图片引擎
        options.isUseCustomLoaderBitmap(false);
        // 跳过连续裁剪
        options.isForbidSkipMultipleCrop(false);

        options.setStatusBarColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_white));

        return options;
    }

    /**
     * The directory is looked up through AppFileUtils on every call, not cached.
     */
    private File getCropDir() {
        return AppFileUtils.getStorageDir("/belvinex/.IMG/crop");
    }
}
