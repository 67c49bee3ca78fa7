package com.amap.api.col.device;

import android.content.Context;
import android.view.View;

/**
 * 与 ViewFactory 相同的布局加载，城市搜索列表以此名调用
 */
public final class MainNavBinding {
    public static View inflate(Context context, int layoutId) {
        return ViewFactory.inflate(context, layoutId);
    }
}
