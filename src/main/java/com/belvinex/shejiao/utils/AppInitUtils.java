package com.belvinex.shejiao.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 页面创建前确保工具库已初始化
 */
public class AppInitUtils {

    public static void init(Application application) {
        Utils.init(application);
    }
}
