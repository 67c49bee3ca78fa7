/*
 * Loads a drawable resource, rescales it to a square of the given dp size, and tints it with a
 * colour.
 */
package com.belvinex.shejiao.utils;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SizeUtils;

public class DrawableUtils {
    public static Drawable getTintedDrawable(Context context, @DrawableRes int res, int color, int size) {
        Drawable drawable = AppCompatResources.getDrawable(context, res);
        if (drawable != null) {
            // The resource must be a bitmap drawable; a vector or any other type makes this cast
            // throw ClassCastException.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Drawable drawable2 = new BitmapDrawable(
                    context.getResources(),
                    Bitmap.createScaledBitmap(
                            bitmapDrawable.getBitmap(),
                            SizeUtils.dp2px((float) size),
                            SizeUtils.dp2px((float) size),
                            true
                    )
            );
            // SRC_ATOP paints the colour only over pixels that are already drawn, keeping the
            // icon's transparent areas transparent.
            drawable2.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            return drawable2;
        }
        return drawable;
    }
}
