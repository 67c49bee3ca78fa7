/*
 * Lets a ViewPager take its height from its first child instead of filling whatever height it is
 * offered.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EXACTLY keeps the offered size. AT_MOST caps the child's measured height at the offered
     * size, so an offer of 800 with a child of 300 gives 300. UNSPECIFIED uses the child height.
     * With no child the result is 0 unless the mode is EXACTLY.
     */
    private int resolveHeight(int heightMeasureSpec, View child) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int measuredHeight = 0;
            if (child != null) {
                measuredHeight = child.getMeasuredHeight();
            }
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(measuredHeight, size);
            } else {
                size = measuredHeight;
            }
        }
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);
        if (child != null) {
            // The first child is re-measured with the pager's own specs so its measured height is
            // current; index 0 is the first attached child, not necessarily the page on screen.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, child));
    }
}
