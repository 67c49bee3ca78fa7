// Stand-in for PictureSelector (com.luck.picture.lib), not served: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.Arrays;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final PictureSelectorFragment fragment = new PictureSelectorFragment();

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        fragment.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        return this;
    }

    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener listener) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        if (selectionMode == 1) {
            fragment.maxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        fragment.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setSkipCropMimeType(String... mimeTypes) {
        fragment.skipCropMimeTypes = Arrays.asList(mimeTypes);
        return this;
    }

    public PictureSelectionModel setFilterMaxFileSize(long fileKbSize) {
        fragment.filterMaxFileSize = fileKbSize;
        return this;
    }

    public PictureSelectionModel setFilterMinFileSize(long fileKbSize) {
        fragment.filterMinFileSize = fileKbSize;
        return this;
    }

    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedList) {
        fragment.selectedData = selectedList;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean isPageStrategy) {
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean isWithVideoImage) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean isDirectReturn) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isEmptyResultReturn(boolean isEmptyReturn) {
        return this;
    }

    public PictureSelectionModel isDisplayTimeAxis(boolean isDisplayTimeAxis) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fragment.maxSelectNum > 1);
        fragment.request = intent;
        fragment.listener = call;
        fragment.start(activity);
    }
}
