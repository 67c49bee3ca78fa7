/*
 * Contract for a menu entry: a dimension value, a drawable icon resource and a non-null array of
 * badge MenuNodes.
 */
package model;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface MenuItemSource {

    @IntRange
    int getDimension();

    /**
     * 表示该菜单标志的 icon 图片
     */
    @DrawableRes
    int getIcon();

    @NonNull
    MenuNode[] getBadgeNodes();
}
