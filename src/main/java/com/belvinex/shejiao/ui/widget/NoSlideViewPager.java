/*
 * ViewPager whose touch handling is gated by one flag; when the flag is false, drags are neither
 * intercepted nor consumed.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的ViewPager，setScanScroll(false)
 */

public class NoSlideViewPager extends ViewPager {
    /**
     * Defaults to true, so the pager swipes normally until it is disabled.
     */
    private boolean scanScrollEnabled = true;

    public NoSlideViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scanScrollEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Not intercepting lets child views still receive the touches.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scanScrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            // Returning false consumes nothing, so drags do not move pages; setCurrentItem still
            // changes pages from code.
            return false;
        }
    }

    public void setScanScroll(boolean enabled) {
        this.scanScrollEnabled = enabled;
    }
}
