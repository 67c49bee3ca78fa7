package com.belvinex.shejiao.ui.widget;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.o0ooOOo_2;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.ybq.android.spinkit.sprite.OooOO0_2;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.belvinex.shejiao.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DonutRefreshHeader extends LinearLayout implements RefreshHeader {
    private DonutProgress progressDonut;
    private ProgressBar loadingBar;
    private OooOO0_2 spinner;

    public DonutRefreshHeader(Context context) {
        this(context, null);
    }

    public DonutRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);

        loadingBar = new ProgressBar(context);
        spinner = new com.github.ybq.android.spinkit.style.OooO0O0_2();
        spinner.OooOoO0(getResources().getColor(R.color.colorAccent));
        loadingBar.setIndeterminateDrawable(spinner);
        addView(loadingBar, o0ooOOo_2.OooOo0o(25), o0ooOOo_2.OooOo0o(25));

        progressDonut = new DonutProgress(context);
        progressDonut.setProgress(0);
        progressDonut.setUnfinishedStrokeColor(Color.TRANSPARENT);
        progressDonut.setText("");
        progressDonut.setFinishedStrokeColor(getResources().getColor(R.color.colorAccent));
        progressDonut.setFinishedStrokeWidth(o0ooOOo_2.OooOo0o(2));
        progressDonut.setUnfinishedStrokeWidth(o0ooOOo_2.OooOo0o(2));
        progressDonut.setStartingDegree(270);
        progressDonut.setMax(100);

        addView(progressDonut, o0ooOOo_2.OooOo0o(25), o0ooOOo_2.OooOo0o(25));

        this.setMinimumHeight(o0ooOOo_2.OooOo0o(50));
        loadingBar.setVisibility(GONE);
        progressDonut.setVisibility(VISIBLE);
    }


    @Override
    public int OooOOo0(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 500;
    }

    @Override
    public void OooOOOO(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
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
    public void OooOOo(boolean isDragging, float rate, int offset, int height, int maxDragHeight) {
        float percent = rate * 100;
        progressDonut.setProgress(percent > 100 ? 100 : percent);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.OooO0Oo;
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
    public void OooO0Oo(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void OooO0o(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void OooO0oo(@NonNull RefreshKernel kernel, int percent, int offset) {

    }

    @Override
    public void OooOO0O(float percent, int offset, int height) {

    }

    @Override
    public boolean OooOOO() {
        return false;
    }

}
