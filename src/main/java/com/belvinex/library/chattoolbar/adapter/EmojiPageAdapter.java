/*
 * Supplies one ViewPager page per emoji category registered with the EmojiManager singleton. Each
 * page is an inflated layout whose RecyclerView lists that category's emojis. The click,
 * long-click and variant handlers given to the constructor are shared by the EmojiArrayAdapter of
 * every page. getCategories exposes the same category array, so EmojiTabAdapter can draw one icon
 * per page in matching order.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.library.chattoolbar.R;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.Utils;
import com.vanniktech.emoji.EmojiManager;

import java.util.List;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * 自定义表情adapter
 */

public class EmojiPageAdapter extends PagerAdapter {
    private com.vanniktech.emoji.listeners.OnEmojiClickListener emojiClickListener;
    private com.vanniktech.emoji.listeners.OnEmojiLongClickListener emojiLongClickListener;
    private VariantEmoji emojiVariantManager;

    public EmojiPageAdapter(com.vanniktech.emoji.listeners.OnEmojiClickListener OnEmojiClickListener, com.vanniktech.emoji.listeners.OnEmojiLongClickListener OnEmojiLongClickListener, VariantEmoji emojiVariantManager) {
        this.emojiClickListener = OnEmojiClickListener;
        this.emojiLongClickListener = OnEmojiLongClickListener;
        this.emojiVariantManager = emojiVariantManager;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough to
        // match a page to its view.
        return view == object;
    }

    @Override
    public int getCount() {
        // Reads the same array that getCategories returns, so every position passed to
        // instantiateItem indexes straight into it.
        return EmojiManager.getInstance().getCategories().length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_emoji_page_recyclerview, container, false);
        RecyclerView reView = view.findViewById(R.id.recycler_view);
        // Duplicate emojis within a category are dropped before display, so the grid can hold
        // fewer cells than getEmojis returns.
        List<Emoji> emojiList = Utils.asListWithoutDuplicates(getCategories()[position].getEmojis());
        reView.setAdapter(new com.vanniktech.emoji.EmojiArrayAdapter(
                emojiList,
                emojiClickListener,
                emojiLongClickListener,
                emojiVariantManager
        ));
        // The page is attached here and the same view is returned, so destroyItem can later remove
        // exactly this view.
        container.addView(view);
        return view;
    }

    public EmojiCategory[] getCategories() {
        return EmojiManager.getInstance().getCategories();
    }
}
