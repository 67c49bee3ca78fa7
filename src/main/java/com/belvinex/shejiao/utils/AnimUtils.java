/*
 * Two helpers that start view animations: a timed translation, and a visibility change paired with
 * an animation resource.
 */
package com.belvinex.shejiao.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    public static void slideView(View view, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration, boolean fillAfter) {
        // Deltas are pixel offsets from the view's laid-out position; fillAfter keeps the end
        // offset drawn, but the view's layout position and touch area do not move.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(fillAfter);
        view.startAnimation(translateAnimation);
    }

    public static void setVisibilityAnimated(Context context, View view, int visibility, int animResId) {
        // Nothing happens when the view already has the requested visibility, so repeated calls do
        // not restart the animation.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            Animation animation = AnimationUtils.loadAnimation(context, animResId);
            view.startAnimation(animation);
        }
    }
}
