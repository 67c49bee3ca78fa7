// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import android.content.Context;

public final class VariantEmojiManager implements VariantEmoji {
    public VariantEmojiManager(Context context) {
    }
}
