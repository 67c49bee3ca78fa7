// Stand-in for NumberAnimTextView (me.bakumon.numberanimtextview), not served: only the members this app calls.
package me.bakumon.numberanimtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberAnimTextView extends TextView {
    private long duration = 2000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberString(String numberStart, String numberEnd) {
        if (animator != null) {
            animator.cancel();
        }
        BigDecimal start;
        BigDecimal end;
        try {
            start = new BigDecimal(numberStart);
            end = new BigDecimal(numberEnd);
        } catch (NumberFormatException e) {
            setText(numberEnd);
            return;
        }
        int scale = end.scale();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            BigDecimal value = fraction >= 1f ? end
                    : start.add(end.subtract(start).multiply(BigDecimal.valueOf(fraction))).setScale(scale, RoundingMode.HALF_UP);
            setText(value.toPlainString());
        });
        animator.start();
    }
}
