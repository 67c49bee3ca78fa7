/*
 * Opens the picture selector library's gallery and camera screens with shared settings and passes
 * each pick to the caller's OnResultCallbackListener. Every gallery entry point builds a fresh
 * style from createSelectorStyle and sets Glide loading, compression and sandbox engines. Each
 * also limits the grid to still images, with no GIFs, no camera tile and no time axis. The gallery
 * entry points differ only in the crop engine, the selection limit, single versus multiple mode
 * and any preselected items. openCamera2 configures a capture instead. Each method ends with the
 * call that launches the screen, and any exception while configuring it is printed and nothing
 * opens.
 */
package com.belvinex.shejiao.pictureselector;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.utils.AppFileUtils;

import java.io.File;
import java.util.List;

public class PictureSelectorHelper {

    /**
     * A new style object is built on each call, so pickers never share mutable style state. Every
     * color, string and pixel size is read through LocationManager2's context, which therefore has
     * to be set before any picker opens.
     */
    private static PictureSelectorStyle createSelectorStyle() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(LocationManager2.getInstance().getContext().getString(R.string.ps_send));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // Preview gallery items are 52 dp converted to pixels for the screen density, e.g. 52 × 3
        // = 156 px on a 3x screen.
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(LocationManager2.getInstance().getContext(), 52));
        mainStyle.setPreviewSelectText(LocationManager2.getInstance().getContext().getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_white));
        // The 6 dp margin is converted the same way, giving 18 px at 3x.
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(LocationManager2.getInstance().getContext(), 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(LocationManager2.getInstance().getContext().getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        // The preview button has two texts: ps_preview while nothing is selected and
        // ps_preview_num once items are chosen; the completion count tips are turned off.
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(LocationManager2.getInstance().getContext().getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(LocationManager2.getInstance().getContext().getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(LocationManager2.getInstance().getContext(), R.color.ps_color_white));

        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);

        return selectorStyle;
    }

    /**
     * 仅选择一张图片并裁剪编辑（相册）
     */
    public static void openCropSingleImage(Activity context, OnResultCallbackListener<LocalMedia> result) {
        // The picker selects one image and hands it to ImageCropEngine for a square crop. GIF and
        // WEBP files skip that crop, and direct return ends the picker once the single image is
        // taken.
        try {
            PictureSelectionModel selectionModel = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage());

            selectionModel.setSelectorUIStyle(createSelectorStyle());
            selectionModel.setImageEngine(GlideImageEngine.getInstance());
            selectionModel.setCropEngine(new ImageCropEngine());
            selectionModel.setSandboxFileEngine(new SandboxFileEngine());
            selectionModel.setCompressEngine(new CompressFileEngine());
            // Mode 1 is single selection, which agrees with the maximum of 1 set further down.
            selectionModel.setSelectionMode(1); // 单选模式
            selectionModel.isPageStrategy(false);
            selectionModel.isDisplayCamera(false);//是否显示拍照按钮 ture or false
            selectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            selectionModel.isWithSelectVideoImage(false);
            selectionModel.isPreviewImage(true);
            selectionModel.isDirectReturnSingle(true);
            // 10 * 1024 = 10240 is the upper file-size bound and 10 the lower one; files outside
            // that range are filtered out of the grid.
            selectionModel.setFilterMaxFileSize(10 * 1024);
            selectionModel.setFilterMinFileSize(10);
            selectionModel.isGif(false);
            selectionModel.setImageSpanCount(4);
            selectionModel.setMaxSelectNum(1);
            selectionModel.isEmptyResultReturn(false);
            selectionModel.isDisplayCamera(false);//是否显示拍照按钮 ture or false
            selectionModel.isDisplayTimeAxis(false);
            // forResult comes last because it launches the picker with the settings made so far;
            // the pick arrives later through result.
            selectionModel.forResult(result);
        } catch (Exception e) {
            // Failures are only logged, and result is never called, so the caller gets no callback
            // when setup fails.
            e.printStackTrace();
        }
    }

    /**
     * Capture-only flow with no selector style and no crop. CameraInterceptListener is set as the
     * camera intercept listener, the photo goes through compression and the sandbox engine, and
     * the original-image control is off.
     */
    public static void openCamera2(Activity context, OnResultCallbackListener<LocalMedia> result) {
        try {
            PictureSelectionCameraModel cameraModel = PictureSelector.create(context)
                    .openCamera(SelectMimeType.ofImage());

            cameraModel.setCameraInterceptListener(new CameraInterceptListener());
            cameraModel.setCompressEngine(new CompressFileEngine());
            cameraModel.setSandboxFileEngine(new SandboxFileEngine());
            cameraModel.isOriginalControl(false);
            cameraModel.isCameraForegroundService(true);

            // The capture output folder is set only when the storage directory can be obtained;
            // with null the library keeps its own default location.
            File directory = AppFileUtils.getStorageDir("/belvinex/.IMG/compress");
            if (directory != null) {
                cameraModel.setOutputCameraDir(directory.getAbsolutePath());
            }

            // This launches the capture and reports the photo through result; like the gallery
            // methods, it is the final configuration step.
            cameraModel.forResultActivity(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多图选择（相册）
     */
    public static void openGalleryMultiple(Activity context, OnResultCallbackListener<LocalMedia> result) {
        // Multi-pick of up to nine images without cropping, because no crop engine is set;
        // SelectLimitTipsListener is set as the listener for selection-limit tips.
        try {
            PictureSelectionModel selectionModel = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage());

            selectionModel.setSelectorUIStyle(createSelectorStyle());
            selectionModel.setImageEngine(GlideImageEngine.getInstance());
            selectionModel.setCompressEngine(new CompressFileEngine());
            selectionModel.setSandboxFileEngine(new SandboxFileEngine());
            selectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            selectionModel.isPageStrategy(false);

            selectionModel.isDisplayCamera(false); // 是否显示拍照按钮
            selectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            selectionModel.isWithSelectVideoImage(false);
            selectionModel.isPreviewImage(true); // 点击图片预览
            // These are the same 10 and 10240 bounds as in the single-image pickers, written as
            // long literals.
            selectionModel.setFilterMaxFileSize(10 * 1024L); // 设置过滤最大文件
            selectionModel.setFilterMinFileSize(10L); // 设置过滤最小文件
            selectionModel.isGif(false); // 是否显示gif
            selectionModel.setImageSpanCount(4); // 每行显示个数
            selectionModel.isEmptyResultReturn(false); // 未选数据时点确定，是否关闭页面
            selectionModel.isDisplayCamera(false); //是否显示拍照按钮 ture or false
            selectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            selectionModel.setMaxSelectNum(9); // 最多可选9张图片
            selectionModel.forResult(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多图选择（相册） -- 从相册以选图片
     */
    public static void openGalleryWithSelected(Activity context, List<LocalMedia> selectList, OnResultCallbackListener<LocalMedia> result) {
        // The settings match openGalleryMultiple, but the grid is seeded with selectList so the
        // earlier picks show as selected when the picker opens.
        try {
            PictureSelectionModel selectionModel = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage());

            selectionModel.setSelectorUIStyle(createSelectorStyle());
            selectionModel.setImageEngine(GlideImageEngine.getInstance());
            selectionModel.setCompressEngine(new CompressFileEngine());
            selectionModel.setSandboxFileEngine(new SandboxFileEngine());
            selectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            selectionModel.isPageStrategy(false);

            selectionModel.isDisplayCamera(false); // 是否显示拍照按钮
            selectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            selectionModel.isWithSelectVideoImage(false);
            selectionModel.isPreviewImage(true); // 点击图片预览
            selectionModel.setFilterMaxFileSize(10 * 1024L); // 设置过滤最大文件
            selectionModel.setFilterMinFileSize(10L); // 设置过滤最小文件
            selectionModel.isGif(false); // 是否显示gif
            selectionModel.setImageSpanCount(4); // 每行显示个数
            selectionModel.isEmptyResultReturn(false); // 未选数据时点确定，是否关闭页面
            selectionModel.isDisplayCamera(false); //是否显示拍照按钮 ture or false
            selectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            // The preselected items are set before forResult, so they are already in the picker
            // when it opens.
            selectionModel.setSelectedData(selectList);
            selectionModel.setMaxSelectNum(9); // 最多可选9张图片
            selectionModel.forResult(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅裁剪编辑单图（相册）
     */
    public static void openSingleImage(Activity context, OnResultCallbackListener<LocalMedia> result) {
        // The configuration matches openCropSingleImage, so either method yields one image that
        // passes through the square crop unless it is a GIF or WEBP.
        try {
            PictureSelectionModel selectionModel = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage());

            selectionModel.setSelectorUIStyle(createSelectorStyle());
            selectionModel.setImageEngine(GlideImageEngine.getInstance());
            selectionModel.setCropEngine(new ImageCropEngine());
            selectionModel.setSandboxFileEngine(new SandboxFileEngine());
            selectionModel.setCompressEngine(new CompressFileEngine());
            selectionModel.setSelectionMode(1); // 单选模式
            selectionModel.isPageStrategy(false);

            selectionModel.isDisplayCamera(false); // 是否显示拍照按钮
            selectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            selectionModel.isWithSelectVideoImage(false);
            selectionModel.isPreviewImage(true); // 点击图片预览
            selectionModel.isDirectReturnSingle(true);
            selectionModel.setFilterMaxFileSize(10 * 1024L); // 设置过滤最大文件
            selectionModel.setFilterMinFileSize(10L); // 设置过滤最小文件
            selectionModel.isGif(false); // 是否显示gif
            selectionModel.setImageSpanCount(4); // 每行显示个数
            selectionModel.setMaxSelectNum(1);
            selectionModel.isEmptyResultReturn(false); // 未选数据时点确定，是否关闭页面
            selectionModel.isDisplayCamera(false); //是否显示拍照按钮 ture or false
            selectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            selectionModel.forResult(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gallery with preselected items and a limit chosen by the caller, and no crop engine, so
     * nothing here is cropped. For example, limitCount 4 allows multi-select of up to four images,
     * while limitCount 1 switches to single mode and returns right after one pick.
     */
    public static void openGalleryWithSelectedLimit(Activity context, List<LocalMedia> selectList, int limitCount, OnResultCallbackListener<LocalMedia> result) {
        try {
            PictureSelectionModel selectionModel = PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage());

            selectionModel.setSelectorUIStyle(createSelectorStyle());
            selectionModel.setImageEngine(GlideImageEngine.getInstance());
            selectionModel.setSelectLimitTipsListener(new SelectLimitTipsListener());
            selectionModel.setCompressEngine(new CompressFileEngine());
            selectionModel.setSandboxFileEngine(new SandboxFileEngine());
            selectionModel.isPageStrategy(false);

            selectionModel.isDisplayCamera(false); // 是否显示拍照按钮
            selectionModel.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
            selectionModel.isWithSelectVideoImage(false);
            selectionModel.isPreviewImage(true); // 点击图片预览
            selectionModel.setFilterMaxFileSize(10 * 1024L); // 设置过滤最大文件
            selectionModel.setFilterMinFileSize(10L); // 设置过滤最小文件
            selectionModel.isGif(false); // 是否显示gif
            selectionModel.setImageSpanCount(4); // 每行显示个数
            selectionModel.isEmptyResultReturn(false); // 未选数据时点确定，是否关闭页面
            selectionModel.isDisplayCamera(false); //是否显示拍照按钮 ture or false
            selectionModel.isDisplayTimeAxis(false); // 是否显示时间轴
            selectionModel.setSelectedData(selectList);
            selectionModel.setMaxSelectNum(limitCount); // 最多可选图片数
            // Only the exact value 1 changes the mode; any other value leaves the default mode and
            // sets only the maximum.
            if (limitCount == 1){
                selectionModel.setSelectionMode(1); // 单选模式
                selectionModel.isDirectReturnSingle(true);
            }
            selectionModel.forResult(result);

        } catch (Exception e) {
            // As in the other entry points, a failure is only printed and the listener receives no
            // callback.
            e.printStackTrace();
        }
    }

}
