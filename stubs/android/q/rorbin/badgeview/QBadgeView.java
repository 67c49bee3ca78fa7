// Stand-in for BadgeView (q.rorbin.badgeview), not served: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private int badgeNumber;
    private boolean showShadow = true;
    private View target;
    private OnDragStateChangedListener dragListener;
    private float downX;
    private float downY;
    private float dragX;
    private float dragY;

    public QBadgeView(Context context) {
        super(context);
        paint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View view) {
        target = view;
        ((ViewGroup) view).addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        dragListener = l;
        return this;
    }

    /** As tall as the badge and its margin while it shows a count, so that a wrap_content target gives it room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = badgeNumber == 0 ? 0 : (int) Math.ceil((badgeNumber < 0 ? 8 * density : textPaint.getTextSize() + 6 * density) + 2 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float height = badgeNumber < 0 ? 8 * density : textPaint.getTextSize() + 6 * density;
        float width = Math.max(height, textPaint.measureText(text) + 10 * density);
        float right = getWidth() - density + dragX;
        badgeRect.set(right - width, density + dragY, right, density + dragY + height);
        if (showShadow) {
            paint.setShadowLayer(2 * density, 0, density, 0x55000000);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, paint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (badgeNumber == 0 || dragListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!badgeRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                downX = event.getX();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, target);
                break;
            case MotionEvent.ACTION_MOVE:
                dragX = event.getX() - downX;
                dragY = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean away = Math.hypot(dragX, dragY) > 3 * badgeRect.height();
                dragX = 0;
                dragY = 0;
                if (away) {
                    badgeNumber = 0;
                }
                invalidate();
                dragListener.onDragStateChanged(away ? OnDragStateChangedListener.STATE_SUCCEED
                        : OnDragStateChangedListener.STATE_CANCELED, this, target);
                break;
        }
        return true;
    }
}
