// Stand-in for Emoji iOS (com.vanniktech.emoji.ios), not served: only the members this app calls.
package com.vanniktech.emoji.ios.category;

import com.belvinex.library.chattoolbar.R;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

abstract class IosCategory implements EmojiCategory {
    private final Emoji[] emojis;

    IosCategory(String emojis) {
        String[] unicodes = emojis.split(" ");
        this.emojis = new Emoji[unicodes.length];
        for (int i = 0; i < unicodes.length; i++) {
            this.emojis[i] = new Emoji(unicodes[i]);
        }
    }

    @Override
    public Emoji[] getEmojis() {
        return emojis;
    }

    @Override
    public int getIcon() {
        return R.mipmap.toolbar_emoji_tab_icon;
    }
}
