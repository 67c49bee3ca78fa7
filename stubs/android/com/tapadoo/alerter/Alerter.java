// Stand-in for Alerter (com.tapadoo.alerter), not served: only the members this app calls.
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public final class Alerter {
    private static final long DURATION = 3000;
    private static View current;
    private final Activity activity;
    private final FrameLayout alert;
    private final View layoutContainer;

    private Alerter(Activity activity, int layoutId) {
        this.activity = activity;
        alert = new FrameLayout(activity);
        layoutContainer = LayoutInflater.from(activity).inflate(layoutId, alert, false);
        alert.addView(layoutContainer);
        enableClickAnimation(true);
    }

    public static Alerter create(Activity activity, int layoutId) {
        return new Alerter(activity, layoutId);
    }

    public static void hide() {
        final View shown = current;
        current = null;
        if (shown != null) {
            shown.post(() -> {
                if (shown.getParent() != null) {
                    ((ViewGroup) shown.getParent()).removeView(shown);
                }
            });
        }
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        alert.setBackgroundColor(ContextCompat.getColor(activity, colorResId));
        return this;
    }

    public Alerter enableClickAnimation(boolean enable) {
        alert.setForeground(enable ? new RippleDrawable(ColorStateList.valueOf(0x33000000), null, new ColorDrawable(Color.WHITE)) : null);
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener onClickListener) {
        alert.setOnClickListener(onClickListener);
        return this;
    }

    public View getLayoutContainer() {
        return layoutContainer;
    }

    public void show() {
        activity.runOnUiThread(() -> {
            hide();
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            current = alert;
            alert.postDelayed(() -> {
                if (current == alert) {
                    hide();
                }
            }, DURATION);
        });
    }
}
