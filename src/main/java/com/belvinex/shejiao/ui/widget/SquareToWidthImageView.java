package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度等于宽度的ImageView
 */
public class SquareToWidthImageView extends AppCompatImageView {

    public SquareToWidthImageView(Context context) {
        super(context);
    }

    public SquareToWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
