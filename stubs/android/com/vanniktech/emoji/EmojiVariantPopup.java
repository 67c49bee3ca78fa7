// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

public final class EmojiVariantPopup {
    private final OnEmojiClickListener listener;
    private PopupWindow popupWindow;

    public EmojiVariantPopup(View rootView, OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void show(EmojiImageView clickedImage, Emoji emoji) {
        dismiss();
        EmojiImageView view = new EmojiImageView(clickedImage.getContext());
        view.setText(emoji.getUnicode());
        view.setOnClickListener(v -> listener.onEmojiClick(clickedImage, emoji));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(clickedImage, 0, -2 * clickedImage.getHeight());
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
