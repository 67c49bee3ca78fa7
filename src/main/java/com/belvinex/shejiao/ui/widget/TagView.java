/*
 * Builds a rounded, press-aware tag from an optional icon followed by a single-line label, inside
 * a horizontal, centred LinearLayout. Construction first reads the XML attributes into fields.
 * initViews then builds the child views from those fields and installs a GradientDrawable
 * background whose colour follows the pressed state. The public setters store the new value and,
 * where the matching child exists, push it straight into that child; the colour and radius setters
 * rebuild the background through updateBackground. Child views are created only during
 * construction, so setIconResource never adds an icon view later.
 */
package com.belvinex.shejiao.ui.widget;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import java.util.ArrayList;

/**
 * 丰富标签组件，支持文本、图标、文本&图标的展示
 *
 */
public class TagView extends LinearLayout {
    private int normalColor = -65536;
    private int pressedColor = -1;
    /**
     * Fallback icon size in pixels, used as-is when the attribute is absent; an attribute value is
     * converted to pixels by getDimension.
     */
    private int iconWidth = 15;
    private int iconHeight = 15;
    private float cornerRadius = 5.0F;
    private float textSize = 12.0F;
    private int textColor = -16777216;
    private int drawablePadding = 0;
    private Drawable iconDrawable = null;
    /**
     * 图标着色颜色值，如果未设置则不进行着色
     */
    private int iconColor = 0;
    /**
     * Created in initViews only when iconDrawable is non-null; otherwise it stays null until
     * setIconView assigns one.
     */
    private ImageView iconView;
    private String text;
    private TextView textView;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Attributes must be read before initViews, because the child views are built from the fields
     * that readAttributes fills.
     */
    public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initViews(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Numbers are indices into R.styleable.TagView
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView);
        try {
            this.normalColor = typedArray.getColor(0, this.normalColor);
            // The pressed colour falls back to the normal colour just read, so without the pressed
            // attribute, pressing leaves the colour unchanged.
            this.pressedColor = typedArray.getColor(1, this.normalColor);
            this.iconColor = typedArray.getColor(3, this.iconColor);
            this.text = typedArray.getString(8);
            // getDimension returns pixels and the cast truncates, so 15.7px becomes 15.
            this.iconWidth = ((int) typedArray.getDimension(6, this.iconWidth));
            this.iconHeight = ((int) typedArray.getDimension(4, this.iconHeight));
            this.cornerRadius = typedArray.getDimension(7, this.cornerRadius);
            this.textSize = typedArray.getDimension(10, this.textSize);
            this.textColor = typedArray.getColor(9, this.textColor);
            this.drawablePadding = ((int) typedArray.getDimension(2, this.drawablePadding));
            // A separate catch keeps a failed drawable lookup away from the outer handler;
            // iconDrawable stays null and no icon view is built.
            try {
                this.iconDrawable = typedArray.getDrawable(5);
            } catch (Exception e) {
                this.iconDrawable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    private void initViews(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // The icon view must exist before createTextView runs, because that method adds the left
        // margin only when iconView is non-null.
        this.iconView = createIconView(context);
        this.textView = createTextView(context);
        ArrayList<View> children = new ArrayList<View>();
        // Adding the icon first puts it to the left of the label in the horizontal layout.
        if (this.iconView != null) {
            children.add(this.iconView);
        }
        if (this.textView != null) {
            children.add(this.textView);
        }
        for (View child : children) {
            addView(child);
        }
        updateBackground();
    }

    private ImageView createIconView(Context context) {
        if (this.iconDrawable != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(this.iconDrawable);
            if (this.iconColor != 0) {
                imageView.setColorFilter(this.iconColor);
            }
            imageView.setLayoutParams(new LinearLayout.LayoutParams(this.iconWidth, this.iconHeight));
            return imageView;
        }
        return null;
    }

    private void updateBackground() {
        try {
            // The pressed entry is listed first because a ColorStateList uses the first state set
            // that matches: a pressed, enabled view gets pressedColor, and an unpressed, enabled
            // one gets normalColor.
            ColorStateList colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_enabled}}, new int[]{this.pressedColor, this.normalColor});
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(colorStateList);
            gradientDrawable.setCornerRadius(this.cornerRadius);
            setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private TextView createTextView(Context context) {
        if (this.text == null) {
            // With no text attribute, the label shows the literal TagView rather than staying
            // empty.
            this.text = "TagView";
        }

        TextView label = new TextView(context);
        label.setText(this.text);
        label.setTextColor(this.textColor);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value getDimension
        // produced.
        label.setTextSize(0, this.textSize);
        label.setMaxLines(1);
        label.setEllipsize(TextUtils.TruncateAt.END);
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (this.iconView != null) {
            layoutParams.leftMargin = this.drawablePadding;
        }
        label.setLayoutParams(layoutParams);
        return label;
    }

    public void setStateColors(int normalColor, int pressedColor) {
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        // The guard skips the rebuild only when both child references are null.
        if (this.iconView != null || this.textView != null) {
            updateBackground();
        }
    }

    public void setIconSize(int iconWidth, int iconHeight) {
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        if (this.iconView != null) {
            // The cast holds for the view built in createIconView, which was given
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
            layoutParams.width = this.iconWidth;
            layoutParams.height = this.iconHeight;
            this.iconView.setLayoutParams(layoutParams);
        }
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    public TextView getTextView() {
        return this.textView;
    }

    @Override
    public void setBackgroundColor(int color) {
        this.normalColor = color;
        this.pressedColor = color;
        if (this.iconView != null || this.textView != null) {
            updateBackground();
        }
    }

    public void setDrawablePadding(int padding) {
        this.drawablePadding = padding;
        // The margin only separates label from icon, so nothing is applied when either is missing,
        // though drawablePadding is still stored.
        if ((this.textView != null) && (this.iconView != null)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.textView.getLayoutParams();
            layoutParams.leftMargin = this.drawablePadding;
            this.textView.setLayoutParams(layoutParams);
        }
    }

    public void setIconColor(int color) {
        this.iconColor = color;
        // Zero means no tint, so passing 0 leaves any filter already on the icon in place.
        if ((this.iconView != null) && (color != 0)) {
            this.iconView.setColorFilter(color);
        }
    }

    public void setIconResource(int resId) {
        // This only swaps the image on an existing icon view; if none was created at construction,
        // the drawable is just stored.
        this.iconDrawable = getResources().getDrawable(resId, null);
        if (this.iconView != null) {
            this.iconView.setImageDrawable(this.iconDrawable);
        }
    }

    public void setIconView(ImageView iconView) {
        // Only the field changes: the given view is not added to this layout and the old one is
        // not removed.
        this.iconView = iconView;
    }

    public void setRadius(float radius) {
        this.cornerRadius = radius;
        if (this.iconView != null || this.textView != null) {
            updateBackground();
        }
    }

    public void setText(String text) {
        this.text = text;
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public void setTextColor(int color) {
        this.textColor = color;
        if (this.textView != null) {
            this.textView.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        this.textSize = size;
        if (this.textView != null) {
            this.textView.setTextSize(size);
        }
    }

    public void setTextView(TextView textView) {
        // As with setIconView, only the reference changes; later text setters act on the new view.
        this.textView = textView;
    }
}
