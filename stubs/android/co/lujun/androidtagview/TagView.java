// Stand-in for AndroidTagView (co.lujun.androidtagview), not served: only the members this app calls.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    TagView(Context context, String text, int[] colors) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(15 * density);
        if (colors != null) {
            shape.setColor(colors[0]);
            shape.setStroke(Math.max(1, (int) (0.5f * density)), colors[1]);
            setTextColor(colors[2]);
        }
        setBackground(shape);
    }
}
