// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import android.view.KeyEvent;
import android.widget.EditText;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    public static List<Emoji> asListWithoutDuplicates(Emoji[] emojis) {
        return Arrays.asList(emojis);
    }

    public static List<Emoji> asListWithoutDuplicates(EmojiCategory[] categories) {
        List<Emoji> list = new ArrayList<>();
        for (EmojiCategory category : categories) {
            list.addAll(asListWithoutDuplicates(category.getEmojis()));
        }
        return list;
    }

    public static void backspace(EditText editText) {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public static void input(EditText editText, Emoji emoji) {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            editText.append(emoji.getUnicode());
        } else {
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
        }
    }
}
