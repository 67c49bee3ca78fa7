package com.belvinex.shejiao.pictureselector;

import android.app.Activity;
import android.content.Context;

public class ContextValidator {

    /**
     * 页面已结束或销毁时不再加载图片
     */
    public static boolean isValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
