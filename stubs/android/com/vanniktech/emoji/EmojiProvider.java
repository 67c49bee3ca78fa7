// Stand-in for Emoji (com.vanniktech.emoji, modified fork), not served: only the members this app calls.
package com.vanniktech.emoji;

import com.vanniktech.emoji.emoji.EmojiCategory;

public interface EmojiProvider {
    EmojiCategory[] getCategories();
}
