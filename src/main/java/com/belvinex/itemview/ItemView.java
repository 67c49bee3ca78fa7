/*
 * Builds a configurable horizontal row from XML attributes: text on the left with an optional
 * second line below it, an optional center icon and text, and a right area that can show text, an
 * icon, an arrow, a check box or a switch, with optional divider lines above and below. The
 * constructor reads every attribute into fields, inflates the layout, runs a chain of update
 * methods that copy those fields onto the child views, and then wires click handling. The fields
 * are the shared state: the public setters change a field and re-run the matching update method,
 * so a value set later survives the next refresh of that part. Clicks are routed by rightStyle,
 * and the check box and switch report their state through the same OnSettingItemClickListener
 * callback.
 */
package com.belvinex.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 横向Item视图;(A horizontal Item view)
 */
public class ItemView extends RelativeLayout {
    /**
     * Text and drawables come from XML or from the setters. In the update methods, null or empty
     * text hides its view and a null drawable hides its icon.
     */
    private String centerTextValue;
    private String leftTextValue;
    private String leftBottomTextValue;
    private String rightTextValue;
    private Drawable centerIconDrawable;
    private Drawable leftIconDrawable;
    private Drawable rightIconDrawable;
    /**
     * The size, margin and color defaults below are field initializers. They run after the
     * RelativeLayout super constructor returns, so getContext() is already valid, and
     * loadAttributes then uses them as fallbacks when an attribute is absent.
     */
    private Drawable rightEnterIconDrawable;
    //中间文字起始点间隔;
    private int centerTextMarginLeft = 0;
    //中间文字设定文字大小;
    private int centerTextSize = ImageEngineHolder.dp2px(getContext(), 14);
    //中间文字设定文字颜色;
    private int centerTextColor = Color.parseColor("#5E5E5E");
    //右边文字设定大小;
    private int rightTextSize = ImageEngineHolder.dp2px(getContext(), 15);
    //右边文字设定颜色;
    private int rightTextColor = Color.parseColor("#999999");
    //右边文字结束点右间隔;
    private int rightTextMarginRight = ImageEngineHolder.sp2px(getContext(), 12);
    //左边文字设定文字大小;
    private int leftTextSize = ImageEngineHolder.dp2px(getContext(), 15);
    //左边文字设定颜色;
    private int leftTextColor = Color.parseColor("#5E5E5E");
    //左边文字最大行数;
    private int leftTextMaxLines = 1;//the maxLines of a left text view;
    //左边ltem最底部文字设定大小;
    private int leftBottomTextSize = ImageEngineHolder.dp2px(getContext(), 12);
    //左边ltem最底部文字设定颜色;
    private int leftBottomTextColor = Color.parseColor("#999999");
    //左边ltem最底部文字最大行数;
    private int leftBottomTextMaxLines = 1;
    //左框起始点间隔;
    private int leftViewMarginLeft = ImageEngineHolder.sp2px(getContext(), 10);
    //右边箭头图标大小
    private int rightEnterIconSize;
    //右边箭头图标染色
    private int rightEnterIconTint = -1;
    //右边箭头图标是否设置了染色;
    private boolean rightEnterIconTintSet = false;
    //右边箭头图标end起始点间隔;
    private int rightEnterIconMarginRight = -1;
    //左边小图染色;
    private int leftIconTint = -1;
    //左边小图是否设置了染色;
    private boolean leftIconTintSet = false;
    //左边小图大小;
    private int leftIconSize = ImageEngineHolder.sp2px(getContext(), 28);
    //左边小图间隔;
    private int leftIconMarginLeft = ImageEngineHolder.sp2px(getContext(), 20);
    //左边小图圆角;
    private int leftIconCornerRadius = 0;
    //中间小图大小;
    private int centerIconSize = ImageEngineHolder.sp2px(getContext(), 28);
    //中间小图起始点间隔;
    private int centerIconMarginLeft = -1;
    //中间小图圆角;
    private int centerIconCornerRadius = 0;
    //顶部线起始点间隔;
    private int topLineMarginLeft = 0;
    //顶部线结束点间隔
    private int topLineMarginRight = 0;
    //底部线起始点间隔;
    private int bottomLineMarginLeft = 0;
    //底部线结束点间隔
    private int bottomLineMarginRight = 0;
    //顶部线高度;
    private int topLineHeight = 1;
    //底部线高度;
    private int bottomLineHeight = 1;
    //线样式;
    private int lineStyle = 0;
    //控件最小高度;
    private int layoutMinHeight = 0;
    //控件高度;
    private int layoutHeight = ImageEngineHolder.sp2px(getContext(), 50);
    //右侧布局样式;
    private int rightStyle = 0;
    //是否启用按钮点击效果；
    private boolean clickEffect = true;
    //中间文字最大行;
    private int centerTextMaxLines = 1;
    //右边文字最大行数;
    private int rightTextMaxLines = 1;
    //左边文字主义权重;
    private float leftViewWeight = 0.35f;//default is 0.35f;
    //中间文字主义权重;
    private float centerLayoutWeight = 0.65f;//default is 0.65f;
    //是否启用全局点击事件;
    private boolean enableClick = true;

    //布局;
    private RelativeLayout contentLay;
    /**
     * Child views are looked up in the inflated sv_view layout. Each update method checks its view
     * for null and returns that same reference, and initView stores it back into the field.
     */
    private LinearLayout rootLay;
    private LinearLayout leftLay;
    private LinearLayout centerLay;
    private View topLine;
    private View bottomLine;
    private RoundedImageView leftIconView;
    private RoundedImageView centerIconView;
    private TextView leftTextView;
    private TextView leftBottomTextView;
    private TextView rightTextView;
    private TextView centerTextView;
    private FrameLayout rightLay;
    private ImageView rightEnterIconView;
    //筛选;
    private AppCompatCheckBox rightCheck;
    private SwitchCompat rightSwitch;
    private RoundedImageView rightIconView;

    //监听回调;
    private OnSettingItemClickListener clickListener;

    //选中;
    private boolean checked;
    /**
     * These are the defaults for the right icon, applied by updateRightIcon. A corner radius of 0
     * leaves the view's own radius untouched, because only values above 0 are applied.
     */
    private int rightIconSize = ImageEngineHolder.sp2px(getContext(), 28);
    private int rightIconMarginRight = ImageEngineHolder.sp2px(getContext(), 12);
    private int rightIconCornerRadius = 0;

    /**
     * Passes null attributes, so every field keeps its initializer default.
     */
    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Attributes must be loaded before initView, because the update methods
     * read the fields. bindListeners must run after initView, because it uses rootLay, rightCheck
     * and rightSwitch found there.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);
        initView(context);//视图;
        bindListeners();//绑定;
    }

    /**
     * 创建视图;
     */
    private void initView(Context context) {
        // Inflating with this view as root attaches the layout to the ItemView and returns the
        // ItemView itself, so the findViewById lookups below search the new children.
        View rootView = View.inflate(context, R.layout.sv_view, this);
        rootLay = rootView.findViewById(R.id.root_lay);//根;
        contentLay = rootView.findViewById(R.id.content_lay);//内容;
        centerLay = rootView.findViewById(R.id.center_lay);//中间布局;
        //topLine;
        topLine = rootView.findViewById(R.id.sv_top_line);
        bottomLine = rootView.findViewById(R.id.sv_bottom_line);
        leftIconView = rootView.findViewById(R.id.sv_left_icon);//左小图;
        rightLay = rootView.findViewById(R.id.sv_right_lay);//右部分隐藏布局;
        rightEnterIconView = rootView.findViewById(R.id.sv_right_enter_icon);//右进入按钮;
        rightCheck = rootView.findViewById(R.id.sv_right_check);
        rightSwitch = rootView.findViewById(R.id.sv_right_switch);
        rightTextView = rootView.findViewById(R.id.sv_right_text);//右文字;
        leftTextView = rootView.findViewById(R.id.sv_left_text);//左文字;
        centerTextView = rootView.findViewById(R.id.sv_center_text);//中间文字;
        centerIconView = rootView.findViewById(R.id.sv_center_icon);//中间图标;
        rightIconView = rootView.findViewById(R.id.sv_right_icon);//右边图标;
        leftBottomTextView = rootView.findViewById(R.id.sv_left_bottom_text);//左边最底部文字;
        leftLay = rootView.findViewById(R.id.sv_left_lay);//左边布局;

        // Weights are set first, and each update call that follows adjusts one child and hands
        // back the same reference. updateRightEnterIcon runs before updateRightStyle: for style 1
        // both show the arrow, and for every other style the arrow ends up hidden.
        // updateCenterLayout runs last because it decides the center container's visibility from
        // the text and icon fields.
        updateWeights();//权重更新;
        //更新;
        topLine = updateTopLine();
        bottomLine = updateBottomLine();
        leftIconView = updateLeftIcon();
        centerIconView = updateCenterIcon();
        rightIconView = updateRightIcon();
        rightEnterIconView = updateRightEnterIcon();
        rightTextView = updateRightText();
        leftTextView = updateLeftText();
        centerTextView = updateCenterText();
        leftLay = updateLeftLay();
        leftBottomTextView = updateLeftBottomText();
        updateRightStyle();
        updateBackground();
        updateLayoutHeight();
        updateCenterLayout();
    }

    /**
     * 获取属性;
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // Each getter below falls back to the current field value, so an absent attribute keeps
        // the initializer default. getDimension returns pixels as a float, and the int casts drop
        // the fraction, so 14.7 becomes 14.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        try {
            //中间文字;
            centerTextValue = typedArray.getString(R.styleable.ItemView_sv_centerText);
            centerTextMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextMarginLeft, centerTextMarginLeft);
            centerTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextSize, centerTextSize);
            centerTextColor = typedArray.getColor(R.styleable.ItemView_sv_centerTextColor, centerTextColor);
            //右边文字;
            rightTextValue = typedArray.getString(R.styleable.ItemView_sv_rightText);
            rightTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextSize, rightTextSize);
            rightTextColor = typedArray.getColor(R.styleable.ItemView_sv_rightTextColor, rightTextColor);
            rightTextMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextMarginRight, rightTextMarginRight);
            //左边文字;
            leftTextValue = typedArray.getString(R.styleable.ItemView_sv_leftText);
            leftTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftTextSize, leftTextSize);
            leftTextColor = typedArray.getColor(R.styleable.ItemView_sv_leftTextColor, leftTextColor);
            leftTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_leftTextMaxLines, leftTextMaxLines);
            //左边最底部;
            leftBottomTextValue = typedArray.getString(R.styleable.ItemView_sv_leftBottomText);
            leftBottomTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftBottomTextSize, leftBottomTextSize);
            leftBottomTextColor = typedArray.getColor(R.styleable.ItemView_sv_leftBottomTextColor, leftBottomTextColor);
            leftBottomTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_leftBottomTextMaxLines, leftBottomTextMaxLines);
            //左部分;
            leftViewMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftViewMarginLeft, leftViewMarginLeft);
            //右边箭头图标;
            rightEnterIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconSize, rightEnterIconSize);
            rightEnterIconTint = typedArray.getColor(R.styleable.ItemView_sv_rightEnterIconTint, rightEnterIconTint);
            // hasValue is recorded separately because -1, the unset marker for the tint, is also
            // the int value of opaque white. Without the flag, an explicit white tint from XML
            // could not be told apart from no tint.
            rightEnterIconTintSet = typedArray.hasValue(R.styleable.ItemView_sv_rightEnterIconTint);
            rightEnterIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconMarginRight, rightEnterIconMarginRight);
            //左边小图图标;
            leftIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconSize, leftIconSize);
            leftIconTint = typedArray.getColor(R.styleable.ItemView_sv_leftIconTint, leftIconTint);
            leftIconTintSet = typedArray.hasValue(R.styleable.ItemView_sv_leftIconTint);
            leftIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconMarginLeft, leftIconMarginLeft);
            centerIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconSize, centerIconSize);
            leftIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconCornerRadius, leftIconCornerRadius);
            //中部分;
            centerIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconMarginLeft, centerIconMarginLeft);
            topLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginLeft, topLineMarginLeft);
            centerIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconCornerRadius, centerIconCornerRadius);
            //右部分;
            rightIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconSize, rightIconSize);
            rightIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconMarginRight, rightIconMarginRight);
            rightIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconCornerRadius, rightIconCornerRadius);
            bottomLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginLeft, bottomLineMarginLeft);
            topLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginRight, topLineMarginRight);
            bottomLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginRight, bottomLineMarginRight);
            topLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineHeight, topLineHeight);
            bottomLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineHeight, bottomLineHeight);
            // lineStyle picks the divider lines. 0 shows both, 1 only the top, 2 only the bottom,
            // and any other value hides both; see updateTopLine and updateBottomLine.
            lineStyle = typedArray.getInt(R.styleable.ItemView_sv_line, lineStyle);
            layoutMinHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutMinHeight, layoutMinHeight);
            layoutHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutHeight, layoutHeight);
            // rightStyle picks the right area: 0 keeps it invisible, 1 shows the arrow, 2 the
            // check box and 3 the switch. It also decides how a row click is handled in
            // bindListeners.
            rightStyle = typedArray.getInt(R.styleable.ItemView_sv_rightStyle, rightStyle);
            clickEffect = typedArray.getBoolean(R.styleable.ItemView_sv_clickEffect, clickEffect);
            centerTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_centerTextMaxLines, centerTextMaxLines);//中间文字最大行;
            rightTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_rightTextMaxLines, rightTextMaxLines);//右边文字最大行数;
            // Both weights are read as floats. updateWeights applies them only as a pair.
            leftViewWeight = typedArray.getFloat(R.styleable.ItemView_sv_leftViewWeight, leftViewWeight);//左边权重;
            centerLayoutWeight = typedArray.getFloat(R.styleable.ItemView_sv_centerLayoutWeight, centerLayoutWeight);//中间布局权重;
            enableClick = typedArray.getBoolean(R.styleable.ItemView_sv_enableClick, enableClick);
            //捕获异常;
            //右边箭头图片;
            try {
                rightEnterIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightEnterIcon);
            } catch (Exception e) {
                rightEnterIconDrawable = null;
            }
            try {
                leftIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_leftIcon);
            } catch (Exception e) {
                leftIconDrawable = null;
            }
            try {
                centerIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_centerIcon);
            } catch (Exception e) {
                centerIconDrawable = null;
            }
            //右部分;
            try {
                rightIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightIcon);
            } catch (Exception e) {
                rightIconDrawable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling sits in finally, so the TypedArray is released on the failure path as
            // well.
            typedArray.recycle();//必须回收;
        }
    }


    /**
     * Row clicks are handled only when enableClick is true. The check box and switch listeners
     * below are attached either way, so changes to those controls still reach clickListener.
     */
    private void bindListeners() {
        if (enableClick) {
            rootLay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Styles 0 and 1 report the stored checked value directly. Styles 2 and 3 only
                    // flip the control, and setChecked fires that control's
                    // OnCheckedChangeListener, which calls clickListener, so it is not called
                    // again here. For example, with style 3 and the switch off, one click turns it
                    // on, sets checked to true, and the listener receives true once. Any other
                    // style value does nothing on click.
                    switch (rightStyle) {
                        case 0:
                        case 1:
                            if (clickListener != null) {
                                clickListener.onSettingItemClick(checked, ItemView.this);
                            }

                            break;
                        case 2:
                            //单选框;
                            rightCheck.setChecked(!rightCheck.isChecked());
                            checked = rightCheck.isChecked();
                            break;
                        case 3:
                            //切换按钮;
                            rightSwitch.setChecked(!rightSwitch.isChecked());
                            checked = rightSwitch.isChecked();
                            break;
                    }
                }
            });
        }

        // These callbacks pass the control's new state, not the checked field. checked is written
        // only by the row click and by setRightSwitch, so a direct tap on the control changes its
        // state without updating that field.
        rightCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (clickListener != null) {
                    clickListener.onSettingItemClick(isChecked, ItemView.this);
                }
            }
        });

        rightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (clickListener != null) {
                    clickListener.onSettingItemClick(isChecked, ItemView.this);
                }
            }
        });
    }

    /**
     * 更新视图内属性;
     */
    private View updateBottomLine() {
        // The cast assumes the divider's parent in sv_view is a LinearLayout. If that parent type
        // changes, this throws ClassCastException. The same holds for the other LinearLayout casts
        // in this class.
        if (bottomLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
            layoutParams.height = bottomLineHeight;//重点:父级为LinearLayout需要使用下;
            layoutParams.leftMargin = bottomLineMarginLeft;
            layoutParams.rightMargin = bottomLineMarginRight;
            bottomLine.setLayoutParams(layoutParams);

            // The bottom line is shown only for lineStyle 0 or 2.
            if (lineStyle == 0 || lineStyle == 2) {
                bottomLine.setVisibility(VISIBLE);
            } else {
                bottomLine.setVisibility(GONE);
            }
        }

        return bottomLine;
    }

    private RoundedImageView updateCenterIcon() {
        if (centerIconView != null) {
            if (centerIconDrawable != null) {
                centerIconView.setVisibility(VISIBLE);
                // A radius of 0 or less is skipped, leaving whatever radius the RoundedImageView
                // already has.
                if (centerIconCornerRadius > 0) {
                    centerIconView.setCornerRadius(centerIconCornerRadius);
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerIconView.getLayoutParams();
                layoutParams.height = centerIconSize;
                layoutParams.width = centerIconSize;
                //中间间隔;
                if (centerIconMarginLeft != -1) {
                    layoutParams.leftMargin = centerIconMarginLeft;
                }
                centerIconView.setImageDrawable(centerIconDrawable);
                centerIconView.setLayoutParams(layoutParams);
            } else {
                centerIconView.setVisibility(GONE);
            }
        }

        return centerIconView;
    }

    /**
     * 更新中间部分;
     */
    private void updateCenterLayout() {
        if (centerLay != null) {
            // The center container is hidden only when the text is null or empty and there is no
            // icon. An icon alone keeps it visible.
            if (TextUtils.isEmpty(centerTextValue) && centerIconDrawable == null) {
                centerLay.setVisibility(GONE);
            } else {
                centerLay.setVisibility(VISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
                // Adds a small right margin so the center content does not sit directly against
                // the right-hand area.
                layoutParams.rightMargin = ImageEngineHolder.sp2px(getContext(), 5);//避免两个挨在一块;
                centerLay.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 更新是否是禁用按钮点击效果;
     */
    private void updateBackground() {
        // With clickEffect true, the root's background from the layout is left as it is. Only
        // false removes it.
        if (!clickEffect) {
            rootLay.setBackground(null);
        }
    }

    private TextView updateCenterText() {
        if (centerTextView != null) {
            // Sizes are passed as raw pixels, matching the pixel values getDimension produced in
            // loadAttributes. Passing them as sp would scale them a second time.
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            centerTextView.setTextColor(centerTextColor);
            centerTextView.setMaxLines(centerTextMaxLines);//最大行数;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerTextView.getLayoutParams();
            layoutParams.leftMargin = centerTextMarginLeft;
            centerTextView.setLayoutParams(layoutParams);
            //文字;
            if (!TextUtils.isEmpty(centerTextValue)) {
                centerTextView.setVisibility(VISIBLE);
                centerTextView.setText(centerTextValue);
            } else {
                centerTextView.setVisibility(GONE);
            }
        }

        return centerTextView;
    }

    /**
     * 更新整体内容视图高度;
     */
    private void updateLayoutHeight() {
        if (contentLay != null) {
            // A positive minimum height takes priority, and the fixed height is then not applied
            // at all. For example, layoutMinHeight 60 with layoutHeight 50 gives a content area at
            // least 60 high, with its height otherwise coming from the layout. With
            // layoutMinHeight 0, the height is set to exactly layoutHeight.
            if (layoutMinHeight > 0) {
                contentLay.setMinimumHeight(layoutMinHeight);//最小高度;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLay.getLayoutParams();
                layoutParams.height = layoutHeight;//不是ViewGroup.LayoutParams;
                contentLay.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 权重设置;
     */
    private void updateWeights() {
        // Weights are applied only when both are nonzero. With the defaults 0.35 and 0.65, the
        // left part gets 35% and the center 65% of the space the LinearLayout shares out by
        // weight. If either is 0, both keep the weights from the layout.
        if (leftViewWeight != 0 && centerLayoutWeight != 0) {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftLay.getLayoutParams();
            leftParams.weight = leftViewWeight;

            leftLay.setLayoutParams(leftParams);

            LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
            centerParams.weight = centerLayoutWeight;
            centerLay.setLayoutParams(centerParams);
        }
    }

    private RoundedImageView updateLeftIcon() {
        if (leftIconView != null) {
            if (leftIconDrawable != null) {
                leftIconView.setVisibility(VISIBLE);
                leftIconView.setImageDrawable(leftIconDrawable);
                //圆角;
                if (leftIconCornerRadius > 0) {
                    leftIconView.setCornerRadius(leftIconCornerRadius);
                }

                // The left icon's parent is a RelativeLayout, unlike the center icon's, so its
                // params are cast to that type.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftIconView.getLayoutParams();
                layoutParams.height = leftIconSize;
                layoutParams.width = leftIconSize;
                layoutParams.leftMargin = leftIconMarginLeft;
                leftIconView.setLayoutParams(layoutParams);
                //染色;
                if (leftIconTintSet || leftIconTint != -1) {
                    leftIconView.setColorFilter(leftIconTint);
                }
            } else {
                leftIconView.setVisibility(GONE);
            }
        }

        return leftIconView;
    }

    private TextView updateLeftBottomText() {
        if (leftBottomTextView != null) {
            //文字样式可直接更新;
            leftBottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBottomTextSize);
            leftBottomTextView.setTextColor(leftBottomTextColor);
            leftBottomTextView.setMaxLines(leftBottomTextMaxLines);//最大行数;
            //文字;
            if (!TextUtils.isEmpty(leftBottomTextValue)) {
                leftBottomTextView.setVisibility(VISIBLE);
                leftBottomTextView.setText(leftBottomTextValue);
            } else {
                leftBottomTextView.setVisibility(GONE);
            }
        }

        return leftBottomTextView;
    }

    private LinearLayout updateLeftLay() {
        if (leftLay != null) {
            // The left margin is always applied, falling back to the initializer default when no
            // attribute was given.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftLay.getLayoutParams();
            layoutParams.leftMargin = leftViewMarginLeft;//更新;

            leftLay.setLayoutParams(layoutParams);
        }

        return leftLay;
    }

    private TextView updateRightText() {
        if (rightTextView != null) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setMaxLines(rightTextMaxLines);//最大行数;

            // The right text also sits in a RelativeLayout, so only its right margin is set here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTextView.getLayoutParams();
            layoutParams.rightMargin = rightTextMarginRight;

            rightTextView.setLayoutParams(layoutParams);
            //文字;
            if (!TextUtils.isEmpty(rightTextValue)) {
                rightTextView.setVisibility(VISIBLE);
                rightTextView.setText(rightTextValue);
            } else {
                rightTextView.setVisibility(GONE);
            }
        }

        return rightTextView;
    }

    private ImageView updateRightEnterIcon() {
        if (rightEnterIconView != null) {
            // Only style 1 shows the arrow; every other style hides it.
            if (rightStyle == 1) {
                rightEnterIconView.setVisibility(VISIBLE);
                //染色;
                if (rightEnterIconTintSet || rightEnterIconTint != -1) {
                    rightEnterIconView.setColorFilter(rightEnterIconTint);
                }
                //图片;
                if (rightEnterIconDrawable != null) {
                    rightEnterIconView.setImageDrawable(rightEnterIconDrawable);
                }
                //设置大小;
                if (rightEnterIconSize > 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIconView.getLayoutParams();
                    layoutParams.height = rightEnterIconSize;
                    layoutParams.width = rightEnterIconSize;
                    rightEnterIconView.setLayoutParams(layoutParams);
                }
                //设置间隔;
                if (rightEnterIconMarginRight != -1) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIconView.getLayoutParams();
                    layoutParams.rightMargin = rightEnterIconMarginRight;
                    rightEnterIconView.setLayoutParams(layoutParams);
                }
            } else {
                rightEnterIconView.setVisibility(GONE);
            }
        }

        return rightEnterIconView;
    }

    private TextView updateLeftText() {
        if (leftTextView != null) {
            //文字样式可直接更新;
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftTextView.setTextColor(leftTextColor);
            leftTextView.setMaxLines(leftTextMaxLines);//最大行数;
            //文字;
            if (!TextUtils.isEmpty(leftTextValue)) {
                leftTextView.setVisibility(VISIBLE);
                leftTextView.setText(leftTextValue);
            } else {
                leftTextView.setVisibility(GONE);
            }
        }

        return leftTextView;
    }

    private RoundedImageView updateRightIcon() {
        if (rightIconView != null) {
            if (rightIconDrawable != null) {
                rightIconView.setVisibility(VISIBLE);
                rightIconView.setImageDrawable(rightIconDrawable);
                //圆角;
                if (rightIconCornerRadius > 0) {
                    rightIconView.setCornerRadius(rightIconCornerRadius);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightIconView.getLayoutParams();
                layoutParams.height = rightIconSize;
                layoutParams.width = rightIconSize;
                layoutParams.rightMargin = rightIconMarginRight;

                rightIconView.setLayoutParams(layoutParams);
            } else {
                rightIconView.setVisibility(GONE);
            }
        }

        return rightIconView;
    }

    private void updateRightStyle() {
        // Style 0 uses INVISIBLE rather than GONE, so the right area still takes up its width and
        // the row does not shift. Values outside 0 to 3 leave right-side visibility as the layout
        // and earlier updates set it.
        if (rightStyle == 0) {//默认;
            //都默认隐藏掉;
            rightLay.setVisibility(INVISIBLE);//保留占位;
        } else if (rightStyle == 1) {//箭头样式
            rightLay.setVisibility(VISIBLE);
            //开启右箭头;
            rightEnterIconView.setVisibility(VISIBLE);
            rightCheck.setVisibility(GONE);//隐藏单选框;
            rightSwitch.setVisibility(GONE);
        } else if (rightStyle == 2) {//单选框;
            rightLay.setVisibility(VISIBLE);
            rightEnterIconView.setVisibility(GONE);//隐藏右箭头;
            rightCheck.setVisibility(VISIBLE);
            rightSwitch.setVisibility(GONE);

            //回调在bindListeners里面了;
        } else if (rightStyle == 3) {//切换;
            rightLay.setVisibility(VISIBLE);
            rightEnterIconView.setVisibility(GONE);
            rightCheck.setVisibility(GONE);
            rightSwitch.setVisibility(VISIBLE);
        }
    }

    private View updateTopLine() {
        if (topLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLine.getLayoutParams();
            layoutParams.height = topLineHeight;
            layoutParams.leftMargin = topLineMarginLeft;
            layoutParams.rightMargin = topLineMarginRight;
            topLine.setLayoutParams(layoutParams);

            // The top line is shown only for lineStyle 0 or 1.
            if (lineStyle == 0 || lineStyle == 1) {
                topLine.setVisibility(VISIBLE);
            } else {
                topLine.setVisibility(GONE);
            }
        }

        return topLine;
    }

    /**
     * The getters expose the live child views. Changes made through them are not written back to
     * the fields, so the next update for that part reapplies the stored size, color and max lines.
     * For example, setLeftText re-runs updateLeftText.
     */
    @SuppressWarnings("unused")
    public View getBottomLine() {
        return bottomLine;
    }

    @SuppressWarnings("unused")
    public RoundedImageView getCenterIcon() {
        return centerIconView;
    }

    @SuppressWarnings("unused")
    public TextView getCenterText() {
        return centerTextView;
    }

    @SuppressWarnings("unused")
    public TextView getLeftBottomText() {
        return leftBottomTextView;
    }

    @SuppressWarnings("unused")
    public ImageView getLeftIcon() {
        return leftIconView;
    }

    @SuppressWarnings("unused")
    public TextView getLeftText() {
        return leftTextView;
    }

    @SuppressWarnings("unused")
    public AppCompatCheckBox getRightCheck() {
        return rightCheck;
    }

    @SuppressWarnings("unused")
    public ImageView getRightEnterIcon() {
        return rightEnterIconView;
    }

    @SuppressWarnings("unused")
    public RoundedImageView getRightIcon() {
        return rightIconView;
    }

    @SuppressWarnings("unused")
    public FrameLayout getRightLay() {
        return rightLay;
    }

    @SuppressWarnings("unused")
    public SwitchCompat getRightSwitch() {
        return rightSwitch;
    }

    @SuppressWarnings("unused")
    public TextView getRightText() {
        return rightTextView;
    }

    @SuppressWarnings("unused")
    public LinearLayout getRootLay() {
        return rootLay;
    }

    @SuppressWarnings("unused")
    public View getTopLine() {
        return topLine;
    }

    //////////////////外部调用/////////////////
    @SuppressWarnings("unused")
    public void setCenterText(String centerText) {
        // If the center view was never found, initView inflates and applies the whole layout
        // again. Otherwise the view is shown even for null or empty text, and updateCenterLayout
        // then re-checks whether the container should be visible.
        this.centerTextValue = centerText;
        if (centerTextView == null) {
            initView(getContext());//重新创建视图;
        } else {
            centerTextView.setVisibility(VISIBLE);
            centerTextView.setText(centerTextValue);
            updateCenterLayout();//更新中间布局;
        }
    }

    @SuppressWarnings("unused")
    public void setLeftIcon(Drawable leftIcon) {
        // A null drawable hides the icon. A non-null one is shown with the stored size, margin,
        // corner radius and tint.
        this.leftIconDrawable = leftIcon;
        updateLeftIcon();
    }

    @SuppressWarnings("unused")
    public void setLeftIconColor(int leftIconColor) {
        // Setting the flag as well means a later updateLeftIcon, for example from setLeftIcon,
        // applies this color again.
        this.leftIconTint = leftIconColor;
        this.leftIconTintSet = true;
        // This calls leftIconView directly, so it relies on the view found in initView.
        leftIconView.setColorFilter(leftIconColor);
    }

    @SuppressWarnings("unused")
    public void setLeftText(String leftText) {
        // Null or empty text hides the left text view, and size, color and max lines are reapplied
        // from the fields.
        this.leftTextValue = leftText;
        updateLeftText();
    }

    @SuppressWarnings("unused")
    public void setOnSettingItemClick(ItemView.OnSettingItemClickListener listener) {
        // This replaces any earlier listener. Null stops all callbacks, since every call site
        // checks for null.
        this.clickListener = listener;
    }


    @SuppressWarnings("unused")
    public void setRightSwitch(boolean checked) {
        // The switch's change listener fires when the state actually changes, so this also calls
        // clickListener. Setting the same state again does not.
        if (rightSwitch != null) {
            this.checked = checked;
            rightSwitch.setChecked(checked);
        }
    }


    @SuppressWarnings("unused")
    public void setRightText(String rightText) {
        // Null or empty text hides the right text view.
        this.rightTextValue = rightText;
        updateRightText();
    }
    ////////////////////////////////////

    //////////////////回调//////////////////
    //其中switch和Checkbox带自定义点击事件;
    public interface OnSettingItemClickListener {
        /**
         * isSelect is the checked field for styles 0 and 1, and the control's new state for the
         * check box and the switch. view is this ItemView.
         */
        void onSettingItemClick(boolean isSelect, View view);
    }
    //////////////////////////////
}
