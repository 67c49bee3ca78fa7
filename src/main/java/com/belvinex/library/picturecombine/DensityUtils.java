package com.belvinex.library.picturecombine;

import android.content.res.Resources;

/**
 * dp 转 px
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
