/*
 * Like button made of an icon and a text view inflated from a layout, with XML attributes setting
 * the icons, colours and sizes for both the liked and unliked states. After inflation the unliked
 * look is applied. setLiked switches the icon, tint and text colour between the two states, and
 * setRightTextNum writes the count.
 */
package com.belvinex.shejiao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

/**
 * 点赞按钮（左边icon，右边数量）
 */
public class LikeButton extends LinearLayout {
    /**
     * Sizes are used as pixels: the defaults 20 and 12 are raw pixel values, and XML dimensions
     * are converted to pixels by getDimension.
     */
    private int iconSize = 20;
    private int unlikedIconColor = Color.RED;
    private int likedIconColor = Color.RED;
    private Drawable unlikedIcon = null;
    private Drawable likedIcon = null;
    private int unlikedTextColor = Color.BLACK;
    private int likedTextColor = Color.BLACK;
    private int textSize = 12;
    private int textMarginStart = 0;
    /**
     * 0 means GONE, 1 VISIBLE and 2 INVISIBLE; any other value leaves the layout's own visibility.
     */
    private int textVisibility = 0;
    private String text = null;

    /**
     * Starts false, matching the unliked look applied in initViews.
     */
    private boolean liked;

    private ImageView iconView;
    private TextView countView;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        try {
            iconSize = (int) a.getDimension(3, iconSize);
            unlikedIconColor = a.getColor(0, unlikedIconColor);
            likedIconColor = a.getColor(1, likedIconColor);
            unlikedIcon = a.getDrawable(4);
            likedIcon = a.getDrawable(2);
            unlikedTextColor = a.getColor(6, unlikedTextColor);
            likedTextColor = a.getColor(7, likedTextColor);
            textSize = (int) a.getDimension(9, textSize);
            textMarginStart = (int) a.getDimension(8, textMarginStart);
            textVisibility = a.getInt(10, textVisibility);
            text = a.getString(5);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    private void initViews(Context context) {
        View container = View.inflate(context, R.layout.like_button, this);
        iconView = container.findViewById(R.id.icon);
        countView = container.findViewById(R.id.right_text);

        applyIconStyle();
        applyTextStyle();
    }

    private void applyIconStyle() {
        // Without an unliked icon, the icon keeps the layout's size, image and colour. The cast
        // requires the icon's parent to be a LinearLayout.
        if (iconView != null && unlikedIcon != null) {
            LayoutParams laps = (LayoutParams) iconView.getLayoutParams();
            laps.width = laps.height = iconSize;
            iconView.setImageDrawable(unlikedIcon);
            iconView.setColorFilter(unlikedIconColor);
        }
    }

    private void applyTextStyle() {
        if (countView != null) {
            countView.setText(text);
            // The PX unit is used because textSize already holds pixels from getDimension.
            countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            countView.setTextColor(unlikedTextColor);
            if (textVisibility == 0) {
                countView.setVisibility(View.GONE);
            } else if (textVisibility == 1) {
                countView.setVisibility(View.VISIBLE);
            } else if (textVisibility == 2) {
                countView.setVisibility(View.INVISIBLE);
            }

            LayoutParams laps = (LayoutParams) countView.getLayoutParams();
            laps.setMarginStart(textMarginStart);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        // Repeating the current state is a no-op, so setLiked(false) on a fresh button changes
        // nothing.
        if (this.liked != liked) {
            this.liked = liked;
            // 显示点赞、取消点赞两种状态图标
            if (unlikedIcon != null && likedIcon != null) {
                iconView.setImageDrawable(liked ? likedIcon : unlikedIcon);
            }

            // Tint and text colour change even when only one icon is set, since the image swap
            // above needs both icons.
            iconView.setColorFilter(this.liked ? likedIconColor : unlikedIconColor);
            countView.setTextColor(this.liked ? likedTextColor : unlikedTextColor);
        }
    }

    public void setRightTextNum(int likesCount) {
        if (countView != null) {
            // A positive count is shown as digits, so 3 shows "3". Zero or a negative count clears
            // the text, replacing any text set from XML.
            if (likesCount > 0) {
                countView.setText(String.valueOf(likesCount));
            } else {
                countView.setText(null);
            }
        }
    }

}
