package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import app.ui.binding.SinglePhotoViewPreviewBinding;

/**
 * 单张图片全屏预览，图片地址来自 "url"，点击图片关闭。
 */
public class SinglePhotoViewPreviewActivity extends BaseActivity {

    SinglePhotoViewPreviewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        binding = SinglePhotoViewPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.photoView.enable();
        ImageLoadUtils.loadUrl(this, binding.photoView, getIntent().getStringExtra("url"));
        binding.photoView.setOnClickListener(this::onPhotoClick);
    }

    private void onPhotoClick(View view) {
        finish();
    }
}
