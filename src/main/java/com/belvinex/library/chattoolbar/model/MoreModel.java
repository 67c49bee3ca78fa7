package com.belvinex.library.chattoolbar.model;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * 更多功能菜单项
 */
public class MoreModel {

    @ColorInt
    public int bgColor;
    @ColorInt
    public int iconColor;
    @DrawableRes
    public int icon;
    public CharSequence title;
}
