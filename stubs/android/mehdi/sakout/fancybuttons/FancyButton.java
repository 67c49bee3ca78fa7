// Stand-in for FancyButtons (mehdi.sakout.fancybuttons), not served: only the members this app calls.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {
    private final TextView textView;
    private int backgroundColor = Color.BLACK;
    private int focusBackgroundColor;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            switch (attrs.getAttributeName(i)) {
                case "text":
                case "fb_text":
                    textView.setText(res != 0 ? getResources().getText(res) : value);
                    break;
                case "textColor":
                case "fb_textColor":
                    textView.setTextColor(color(res, value, textView.getCurrentTextColor()));
                    break;
                case "fb_defaultColor":
                    backgroundColor = color(res, value, backgroundColor);
                    break;
                case "fb_focusColor":
                    focusBackgroundColor = color(res, value, focusBackgroundColor);
                    break;
            }
        }
        updateBackground();
    }

    private int color(int res, String value, int fallback) {
        if (res != 0) {
            return getResources().getColor(res, getContext().getTheme());
        }
        return value != null && value.startsWith("#") ? Color.parseColor(value) : fallback;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        updateBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(Color.LTGRAY));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor != 0 ? focusBackgroundColor : backgroundColor));
        states.addState(new int[0], shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        shape.setColor(color);
        if (borderWidth > 0) {
            shape.setStroke(borderWidth, borderColor);
        }
        return shape;
    }
}
