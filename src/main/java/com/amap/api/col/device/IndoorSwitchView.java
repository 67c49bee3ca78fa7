/*
 * A vertically scrolling floor picker for indoor maps. setFloors pads the floor names with empty
 * rows at both ends and adds them as rows in reverse order, so the last name is the top row. The
 * view is sized to show 2 * paddingCount + 1 rows, and the middle row is the selection box. A
 * custom background drawable paints the fill color, the selection image behind that middle row,
 * and a border. Row highlighting follows every scroll change. When the finger lifts, a delayed
 * task polls the scroll offset until it stops, snaps to the nearest row, and reports the chosen
 * floor's index in the array given to setFloors to the listener.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class IndoorSwitchView extends ScrollView {

    /**
     * 室内地图反馈接口，当用户选择室内的楼层是，通过该接口告知选择的楼层
     */
    public interface IndoorSwitchListener {

        /**
         * 室内地图反馈，当用户选择室内的楼层是，通过该接口告知选择的楼层
         *
         * @param index
         */
        void onFloorSelected(int index);

    }

    //Log标识
    public static final String TAG = IndoorSwitchView.class.getSimpleName();


    //子Item高度
    private int itemHeight = 0;

    //上下两端的填充项个数
    private int paddingCount = 1;

    //视图显示内容总数
    private int visibleCount;

    //滑动Delay
    private int scrollDelay = 50;


    //滑动方向
    private int scrollDirection = -1;

    //楼层选中框图片
    private Bitmap indoorBitmap = null;

    //背景色
    private int backgroundColor;

    //边框色
    private int borderColor;

    //边框宽度
    private int borderWidth;

    //视图显示宽度
    private int viewWidth;

    //楼层监听
    private IndoorSwitchListener listener;

    //上下文
    private Context context;

    //容器
    private LinearLayout container;

    //楼层数据
    private List<String> floors;

    //选中楼层
    int selectedIndex;

    /**
     * 构造方法
     *
     * @param context
     */
    public IndoorSwitchView(Context context) {
        super(context);
        // Starts at paddingCount, the child row that sits in the selection box when the scroll
        // offset is zero.
        selectedIndex = 1;
        backgroundColor = Color.parseColor("#eeffffff");
        borderColor = Color.parseColor("#44383838");
        borderWidth = 4;
        init(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(final Context context) {
        this.context = context;

        //隐藏滚动条
        setVerticalScrollBarEnabled(false);

        // Any failure to open or decode the asset is swallowed, which leaves indoorBitmap null.
        try {
            //加载选中框图片
            if (indoorBitmap == null) {
                InputStream in = AssetsProvider.getAssets(context).open("map_indoor_select.png");
                indoorBitmap = BitmapFactory.decodeStream(in);
                in.close();
            }
        } catch (Throwable e) {
        }

        //根容器
        container = new LinearLayout(context);
        // A ScrollView holds a single child, so all floor rows go into this vertical container.
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        //滑动位置变化后的数据检查
        scrollChecker = new Runnable() {
            public void run() {
                int newY = getScrollY();
                // If two readings taken scrollDelay milliseconds apart are equal, scrolling has
                // stopped. Otherwise the else branch records the new offset and checks again.
                if (lastScrollY - newY == 0) {
                    //定位选中楼层位置
                    if (itemHeight == 0) {
                        // No row has been measured yet, so there is nothing to snap to.
                        return;
                    }
                    // Example with itemHeight 60: offset 100 gives remainder 40 and divided 1.
                    // Since 40 is over half a row, the view scrolls to 120 and selectedIndex
                    // becomes 1 + 1 + 1 = 3. Offset 70 gives remainder 10, so the view scrolls
                    // back to 60 and selectedIndex becomes 2.
                    final int remainder = lastScrollY % itemHeight;
                    final int divided = lastScrollY / itemHeight;

                    if (remainder == 0) {
                        // 停下时刚好是某个位置
                        selectedIndex = divided + paddingCount;
                        notifyListener();
                    } else {
                        if (remainder > itemHeight / 2) {
                            // 超出一半算作下一项
                            IndoorSwitchView.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    IndoorSwitchView.this.smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                                    selectedIndex = divided + paddingCount + 1;
                                    notifyListener();
                                }
                            });
                        } else {
                            // 否则 相反策略
                            IndoorSwitchView.this.post(new Runnable() {
                                @Override
                                public void run() {
                                    IndoorSwitchView.this.smoothScrollTo(0, lastScrollY - remainder);
                                    selectedIndex = divided + paddingCount;
                                    notifyListener();
                                }
                            });
                        }

                    }
                } else {
                    lastScrollY = getScrollY();
                    //延时后再次检查
                    IndoorSwitchView.this.postDelayed(scrollChecker, scrollDelay);
                }
            }
        };
    }

    /**
     * Scroll offset saved at the last poll. The snap math uses this saved value, not a fresh
     * reading.
     */
    private int lastScrollY;
    /**
     * Created in init, so it exists before any touch can start polling.
     */
    private Runnable scrollChecker;

    /**
     * 取得选择楼层的对应位置
     *
     * @return [0, floors.size()-paddingCount*2]
     */
    private int computeSelectedIndex() {
        // With no floors there is no row to map, so 0 is reported.
        if (floors == null || floors.size() == 0) {
            return 0;
        }
        //底部楼层第一个楼层下标
        List<String> floors = this.floors;
        // Child i shows floors.get(size - 1 - i), and subtracting paddingCount gives the position
        // in the array passed to setFloors. The result is clamped to between 0 and size - 2 *
        // paddingCount. Example: B1, 1F, 2F padded to five entries with selectedIndex 2 gives 5 -
        // 1 - 2 - 1 = 1, which is 1F.
        int selectedIndex = floors.size() - 1 - this.selectedIndex - paddingCount;
        //选中的下标项目
        return Math.min(this.floors.size()
                - paddingCount * 2, Math.max(0, selectedIndex));
    }

    /**
     * 取得楼层选中框的上下边界Y轴坐标
     *
     * @return [0]:Top线位置;[1]:Bottom线位置
     */
    private int[] getItemBounds() {
        int[] r = new int[2];
        // The selection box is the row just below the top padding rows. With itemHeight 60 and
        // paddingCount 1 it spans y 60 to 120.
        r[0] = itemHeight * paddingCount;
        r[1] = itemHeight * (paddingCount + 1);
        return r;
    }

    /**
     * 滑动位置改变后通知监听者
     */
    private void notifyListener() {
        if (this.listener != null) {
            // Listener exceptions are swallowed so they cannot break the scroll handling that
            // called in.
            try {
                //通知楼层对应的下标
                this.listener.onFloorSelected(computeSelectedIndex());
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 通过楼层名称，设置选中指定楼层
     *
     * @param name
     */
    public final void selectItem(String name) {
        if (floors == null || floors.size() == 0) {
            return;
        }
        // indexOf searches the padded list, so the leading empty row is counted. Example with B1,
        // 1F, 2F padded to five entries: 1F is at 2, so index = 5 - 1 - 1 - 2 = 1. selectedIndex
        // becomes 2, and the view scrolls by one row height, which puts child 2 (1F) in the box.
        // The listener is not called from here.
        int beforeNumber = floors.indexOf(name);
        final int index = floors.size() - paddingCount - 1 - beforeNumber;
        selectedIndex = paddingCount + index;
        // Posted so the scroll runs later on the UI thread, using itemHeight as it is at that
        // time.
        IndoorSwitchView.this.post(new Runnable() {
            @Override
            public void run() {
                IndoorSwitchView.this.smoothScrollTo(0, index * itemHeight);
            }
        });
    }

    public final void release() {
        // Hands the selection image to MapUtil.recycleBitmap and drops the listener, so no further
        // floor callbacks are delivered.
        if (indoorBitmap != null && !indoorBitmap.isRecycled()) {
            MapUtil.recycleBitmap(indoorBitmap);
            indoorBitmap = null;
        }
        if (listener != null) {
            listener = null;
        }
    }
    /**
     * 设置楼层数据
     *
     * @param result
     */
    public final void setFloors(String[] result) {
        // The list is reused across calls, and clearing it replaces the previous floors entirely.
        if (floors == null) {
            floors = new ArrayList<String>();
        }
        floors.clear();
        for (int i = 0; i < result.length; i++) {
            floors.add(result[i]);
        }
        //加入填充项
        for (int i = 0; i < paddingCount; i++) {
            floors.add(0, "");
            floors.add("");
        }
        populateItems();
    }

    /**
     * 设置背景色
     *
     * @param color
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only stores the color. The custom background drawable reads it when it draws, and super
        // is not called, so no redraw is requested here.
        this.backgroundColor = color;
    }

    /**
     * 设置背景
     *
     * @param who
     */
    @Override
    public void setBackgroundDrawable(Drawable who) {
        // Before the first size change viewWidth is 0. The display width then serves as the
        // selection image width until onSizeChanged supplies the real one.
        if (viewWidth == 0) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    viewWidth = wm.getDefaultDisplay().getWidth();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // The argument is ignored. The background is always this drawable, which reads
        // backgroundColor, viewWidth, itemHeight, borderColor and borderWidth each time it draws.
        super.setBackgroundDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // Order matters: the fill comes first, the selection image goes over it and the
                // border goes on top. An exception in any step is swallowed and skips the later
                // steps.
                try {
                    //绘制背景
                    drawBackground(canvas);
                    //绘制选中框图片
                    drawIndoorBitmap(canvas);
                    //绘制边框
                    drawBorder(canvas);
                } catch (Throwable e) {
                }
            }

            // Alpha and color filter requests are ignored.
            public void setAlpha(int alpha) {
            }

            public void setColorFilter(ColorFilter cf) {
            }

            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }

            //绘制楼层选中框图片
            private void drawIndoorBitmap(Canvas canvas) {
                //图像绘制
                Paint paint = new Paint();
                Rect src = new Rect();
                Rect dst = new Rect();

                src.left = 0;
                src.top = 0;
                src.right = 0 + indoorBitmap.getWidth();
                src.bottom = 0 + indoorBitmap.getHeight();

                dst.left = 0;
                // The whole image is stretched across the view width and the middle row given by
                // getItemBounds.
                dst.top = getItemBounds()[0];
                dst.right = 0 + viewWidth;
                dst.bottom = getItemBounds()[1];
                canvas.drawBitmap(indoorBitmap, src, dst, paint);
            }

            //绘制背景色
            private void drawBackground(Canvas canvas) {
                canvas.drawColor(backgroundColor);
            }

            //绘制边框
            private void drawBorder(Canvas canvas) {
                Paint paint = new Paint();
                // The clip bounds cover the visible area, so the stroke outlines what is on
                // screen. Half of the stroke width falls outside that rect and is clipped.
                Rect clip = canvas.getClipBounds();
                paint.setColor(borderColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                canvas.drawRect(clip, paint);
            }

        });
    }

    /**
     * 设置楼层监听
     *
     * @param listener
     */
    public final void setListener(IndoorSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * 楼层选择框是否可见
     *
     * @return
     */
    public final boolean isFloorVisible() {
        return (getVisibility() == View.VISIBLE);
    }

    /**
     * 控制楼层选择框可见性
     *
     * @param visable
     */
    public final void setShown(boolean visable) {
        setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    /**
     * @param velocityY
     */
    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by 3 shortens flings, so fewer rows pass per swipe.
        super.fling(velocityY / 3);
    }

    /**
     * 滑动中回调
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Highlighting runs on every offset change, including flings and snap scrolls, so the
        // colored row follows the row nearest the box.
        highlightItem(t);

        if (t > oldt) {
            //手指上滑了
            scrollDirection = 1;
        } else {
            //手指下滑了
            scrollDirection = 0;
        }

    }

    /**
     * 高亮选择行
     */
    private void highlightItem(int y) {
        // Without a measured row height the division below cannot be done.
        if (itemHeight == 0) {
            return;
        }
        // Uses the same rounding as the snap. With itemHeight 60, y 100 gives remainder 40, which
        // is over half a row, so child 1 + 1 + 1 = 3 is colored. y 70 gives remainder 10, so child
        // 2 is colored.
        int divided = y / itemHeight;
        int max = divided + paddingCount;
        int index = y % itemHeight;
        int cur = y / itemHeight;
        if (index == 0) {
            //偏移量刚好是Item的整数倍
            max = cur + paddingCount;
        } else {
            if (index > itemHeight / 2) {
                //Item被切掉了一大半，选中下一个
                max = cur + paddingCount + 1;
            }
        }

        //设置选中行对应的字体颜色
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView item = (TextView) container.getChildAt(i);
            if (item == null) {
                return;
            }
            // Every other row is reset to gray so only one row stands out.
            if (max == i) {
                item.setTextColor(Color.parseColor("#0288ce"));
            } else {
                item.setTextColor(Color.parseColor("#bbbbbb"));
            }
        }
    }

    /**
     * 尺寸改变后调用
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        try {
            // The overridden setBackgroundDrawable ignores its argument, so this call reinstalls
            // the custom drawable after viewWidth is updated.
            setBackgroundDrawable(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充滑动的内容值
     */
    private void populateItems() {
        if (floors == null || floors.size() == 0) {
            return;
        }
        // Rebuilding from scratch drops the rows from any earlier setFloors call.
        container.removeAllViews();
        //每屏显示内容数
        visibleCount = paddingCount * 2 + 1;
        // Rows are added from the end of the list backwards, so the last floor name becomes the
        // top row.
        for (int i = floors.size() - 1; i >= 0; i--) {
            container.addView(createItemView(floors.get(i)));
        }
        // Colors the rows as for scroll offset 0. The actual scroll offset is not read here.
        highlightItem(0);
    }

    /**
     * 创建显示项
     *
     * @param text
     * @return
     */
    private TextView createItemView(String text) {
        TextView item = new TextView(context);
        item.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        item.setSingleLine(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        TextPaint paint = item.getPaint();
        paint.setFakeBoldText(true);
        int padding = dpToPx(context, 8);
        int innerPadding = dpToPx(context, 6);
        item.setPadding(padding, innerPadding, padding, innerPadding);
        // Only the first row created is measured. Its height becomes the row height for all
        // snapping, bounds and highlighting. Both the container and this view are sized to exactly
        // visibleCount rows.
        if (itemHeight == 0) {
            itemHeight = measureItemHeight(item);
            container.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight * visibleCount));
            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight * visibleCount));
        }
        return item;
    }

    /**
     * 计算Item项的高度
     *
     * @param measureView
     * @return
     */
    private static int measureItemHeight(View measureView) {
        measureView(measureView);
        return measureView.getMeasuredHeight();
    }

    /**
     * 视图的宽度高度测量
     *
     * @param view
     */
    private static void measureView(View view) {
        // Width is unconstrained so the text is not wrapped. The height bound is shifted right by
        // 2 so it fits in the size bits of a MeasureSpec, whose top two bits hold the mode.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }

    /**
     * 手指抬起检查抬起还是滚动
     *
     * @param e
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only a finger lift starts the polling, so the snap waits until any drag or fling has
        // stopped moving the offset.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            //滑动判断
            startScrollCheck();
        }

        return super.onTouchEvent(e);
    }

    /**
     * 将dp值转化为px值
     *
     * @param context
     * @param dpValue
     * @return
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 6 dp at density 2.625 is 15.75, which becomes
        // 16.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 启动滑动检查，并在指定延时后执行 {@link #scrollChecker} 任务
     */
    private void startScrollCheck() {
        // 记录当前垂直滚动位置
        lastScrollY = getScrollY();
        // 在 scrollDelay 毫秒后执行 scrollChecker 检查滑动结果
        postDelayed(scrollChecker, scrollDelay);
    }
}
