/*
 * A plain View that fills its whole bounds with one solid color. onDraw paints a rectangle from
 * the origin to the current width and height using the shared paint. setPaintColor changes that
 * paint's color and posts a redraw, so the next onDraw uses the new color.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class AuxiliaryView extends View {
    // 亮色区域背景色
    public static final int LIGHT_COLOR = Color.argb(255, 235, 235, 235);
    // 暗色区域背景色
    public static final int DARK_COLOR = Color.argb(255, 21, 21, 21);
    // 绘制用的画笔
    private Paint paint = new Paint();

    public AuxiliaryView(Context context) {
        super(context);
        // 初始化画笔，设置抗锯齿
        paint.setAntiAlias(true);
        // 设置初始颜色为亮色背景
        paint.setColor(LIGHT_COLOR);
    }

    /**
     * 隐藏当前控件（View）
     */
    public final void hide() {
        // GONE also takes the view out of layout, so it uses no space until it is made visible
        // again.
        setVisibility(View.GONE);
    }

    /**
     * 设置背景画笔的颜色，并触发界面刷新
     *
     * @param paintColor 传入的画笔颜色
     */
    public final void setPaintColor(int paintColor) {
        if (paint != null) {
            // 设置画笔颜色
            paint.setColor(paintColor);
            try {
                // 触发重新绘制，确保在非 UI 线程下也能刷新
                postInvalidate();
            } catch (Throwable e) {
                // 捕获异常并打印堆栈
                e.printStackTrace();
            }
        }
    }

    /**
     * 绘制背景矩形，用画笔填充整个 View 区域
     *
     * @param canvas 画布对象
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        // 绘制一个与当前 View 尺寸相同的矩形区域，颜色由画笔决定
        canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);
    }
}
