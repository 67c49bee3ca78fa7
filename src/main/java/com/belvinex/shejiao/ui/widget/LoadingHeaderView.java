/*
 * Load-more footer for SmartRefreshLayout that shows only a 20 dp accent-coloured SpinKit circle
 * spinner, with a 30 dp minimum height. The spinner is indeterminate and animates on its own while
 * visible. No drag or state callback updates it, and most of them are empty.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.belvinex.shejiao.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 自定义刷新加载更多Header和Footer类
 */

public class LoadingHeaderView extends LinearLayout implements RefreshFooter {

    public LoadingHeaderView(Context context) {
        this(context, null);
    }

    public LoadingHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Only horizontal centring is set; vertically the spinner sits at the top of the footer's
        // height.
        setGravity(Gravity.CENTER_HORIZONTAL);

        ProgressBar loadingBar = new ProgressBar(context);
        Sprite spinner = new com.github.ybq.android.spinkit.style.Circle();
        spinner.setColor(getResources().getColor(R.color.colorAccent));
        loadingBar.setIndeterminateDrawable(spinner);
        // Unlike DonutRefreshHeader, this spinner is never hidden or swapped.
        addView(loadingBar, SizeUtils.dp2px(20), SizeUtils.dp2px(20));

        this.setMinimumHeight(SizeUtils.dp2px(30));
    }


    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int fullSpinner, int maxSpinner) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int fullSpinner, int maxSpinner) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int percent, int fullSpinner) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 means the layout gives no finish phase after loading ends, unlike the 500 of
        // DonutRefreshHeader.
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean setNoMoreData(boolean success) {
        // Returning false tells the layout this footer does not display a separate no-more-data
        // state.
        return false;
    }
}
