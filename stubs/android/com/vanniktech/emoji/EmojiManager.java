// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.EmojiCategory;

public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    private EmojiCategory[] categories;

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public static void install(EmojiProvider provider) {
        INSTANCE.categories = provider.getCategories();
    }

    public EmojiCategory[] getCategories() {
        return categories;
    }
}
