package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 高度等于宽度的圆角ImageView
 */
public class SquareToWidthRoundedImageView extends RoundedImageView {

    public SquareToWidthRoundedImageView(Context context) {
        super(context);
    }

    public SquareToWidthRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
