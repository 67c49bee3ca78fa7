package com.belvinex.shejiao.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.o0ooOOo_2;
import com.github.ybq.android.spinkit.sprite.OooOO0_2;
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
        setGravity(Gravity.CENTER_HORIZONTAL);

        ProgressBar loadingBar = new ProgressBar(context);
        OooOO0_2 spinner = new com.github.ybq.android.spinkit.style.OooO0O0_2();
        spinner.OooOoO0(getResources().getColor(R.color.colorAccent));
        loadingBar.setIndeterminateDrawable(spinner);
        addView(loadingBar, o0ooOOo_2.OooOo0o(20), o0ooOOo_2.OooOo0o(20));

        this.setMinimumHeight(o0ooOOo_2.OooOo0o(30));
    }


    @Override
    public void OooO0Oo(@NonNull RefreshLayout refreshLayout, int fullSpinner, int maxSpinner) {
    }

    @Override
    public void OooO0o(@NonNull RefreshLayout refreshLayout, int fullSpinner, int maxSpinner) {
    }

    @Override
    public void OooO0oo(@NonNull RefreshKernel kernel, int percent, int fullSpinner) {

    }

    @Override
    public void OooOO0O(float percent, int offset, int height) {

    }

    @Override
    public boolean OooOOO() {
        return false;
    }

    @Override
    public void OooOOOO(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void OooOOo(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public int OooOOo0(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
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
    public boolean OooO0OO(boolean success) {
        return false;
    }
}
