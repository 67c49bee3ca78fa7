package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belvinex.library.chattoolbar.R;
import com.vanniktech.emoji.o00000O_2;
import com.vanniktech.emoji.o00Ooo_2;

import java.util.List;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * 自定义表情adapter
 */

public class EmojiPageAdapter extends PagerAdapter {
    private com.vanniktech.emoji.listeners.OooO0O0_2 emojiClickListener;
    private com.vanniktech.emoji.listeners.OooO0OO_2 emojiLongClickListener;
    private o00000O_2 emojiVariantManager;

    public EmojiPageAdapter(com.vanniktech.emoji.listeners.OooO0O0_2 OnEmojiClickListener, com.vanniktech.emoji.listeners.OooO0OO_2 OnEmojiLongClickListener, o00000O_2 emojiVariantManager) {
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
        return view == object;
    }

    @Override
    public int getCount() {
        return o00Ooo_2.OooO0OO().length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_emoji_page_recyclerview, container, false);
        RecyclerView reView = view.findViewById(R.id.recycler_view);
        List<Emoji> emojiList = o00Ooo_2.OooO00o(getCategories()[position].getEmojis());
        reView.setAdapter(new com.vanniktech.emoji.OooO00o_2(
                emojiList,
                emojiClickListener,
                emojiLongClickListener,
                emojiVariantManager
        ));
        container.addView(view);
        return view;
    }

    public EmojiCategory[] getCategories() {
        return o00Ooo_2.OooO0OO();
    }
}
