// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public final class EmojiImageView extends AppCompatTextView {
    public EmojiImageView(Context context) {
        super(context);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
    }
}
