package com.amap.api.col.device;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 离线地图界面的布局加载：按资源 id 加载布局，并记住加载所用的资源
 */
public final class ViewFactory {
    private static Resources resources;

    public static View inflate(Context context, int layoutId) {
        resources = context.getResources();
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static Resources getResources() {
        return resources != null ? resources : Resources.getSystem();
    }
}
