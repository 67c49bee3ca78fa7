/*
 * Pull-to-refresh header for SmartRefreshLayout holding two 25 dp views: a donut arc that fills as
 * the user drags and an indeterminate circle spinner shown while refreshing. onMoving turns the
 * drag rate into donut progress, and onStateChanged swaps which view is visible. The remaining
 * callbacks do nothing.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.belvinex.shejiao.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DonutRefreshHeader extends LinearLayout implements RefreshHeader {
    private DonutProgress progressDonut;
    private ProgressBar loadingBar;
    private Sprite spinner;

    public DonutRefreshHeader(Context context) {
        this(context, null);
    }

    public DonutRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);

        // The spinner uses a SpinKit Circle sprite in the accent colour as the bar's indeterminate
        // drawable.
        loadingBar = new ProgressBar(context);
        spinner = new com.github.ybq.android.spinkit.style.Circle();
        spinner.setColor(getResources().getColor(R.color.colorAccent));
        loadingBar.setIndeterminateDrawable(spinner);
        addView(loadingBar, SizeUtils.dp2px(25), SizeUtils.dp2px(25));

        progressDonut = new DonutProgress(context);
        // A transparent unfinished stroke and empty text leave only the accent-coloured progress
        // arc visible. A max of 100 matches the percentage that onMoving sets.
        progressDonut.setProgress(0);
        progressDonut.setUnfinishedStrokeColor(Color.TRANSPARENT);
        progressDonut.setText("");
        progressDonut.setFinishedStrokeColor(getResources().getColor(R.color.colorAccent));
        progressDonut.setFinishedStrokeWidth(SizeUtils.dp2px(2));
        progressDonut.setUnfinishedStrokeWidth(SizeUtils.dp2px(2));
        progressDonut.setStartingDegree(270);
        progressDonut.setMax(100);

        addView(progressDonut, SizeUtils.dp2px(25), SizeUtils.dp2px(25));

        this.setMinimumHeight(SizeUtils.dp2px(50));
        // Starts in the pulling look: donut shown, spinner gone.
        loadingBar.setVisibility(GONE);
        progressDonut.setVisibility(VISIBLE);
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The returned value is how long, in milliseconds, the layout gives the header's finish
        // phase before closing. It is the same whether or not the refresh succeeded.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh show the donut and Refreshing shows the spinner. Every other
        // state, such as the release or finish states, keeps whatever was showing, so the spinner
        // stays up until the header returns to None.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressDonut.setVisibility(VISIBLE);
                loadingBar.setVisibility(GONE);
                break;
            case Refreshing:
                loadingBar.setVisibility(VISIBLE);
                progressDonut.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float rate, int offset, int height, int maxDragHeight) {
        // rate is the drag offset relative to the header height, so it can exceed 1. For example,
        // rate 0.4 gives 40, while rate 1.3 gives 130, which is clamped to 100.
        float percent = rate * 100;
        progressDonut.setProgress(percent > 100 ? 100 : percent);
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
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int percent, int offset) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

}
