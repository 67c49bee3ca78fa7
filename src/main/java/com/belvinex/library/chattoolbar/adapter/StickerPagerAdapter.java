/*
 * Supplies the pages of a ViewPager that mixes one emoji page with sticker packs. Page 0 shows the
 * iOS emoji set in a seven-column grid wired to the emoji handlers. Every later page shows the
 * stickers of the pack at the same index in a four-column grid and forwards taps to the
 * StickerListener. The page count equals the size of the pack list, so the entry at index 0
 * occupies the emoji page and its stickers are not shown. StickerTabAdapter reads the same list
 * through getStickerPacks.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.Utils;

import java.util.List;

import com.vanniktech.emoji.emoji.Emoji;
import listener.StickerListener;

/**
 * 自定义贴图adapter
 */

public class StickerPagerAdapter extends PagerAdapter {
    private com.vanniktech.emoji.listeners.OnEmojiClickListener emojiClickListener;
    private com.vanniktech.emoji.listeners.OnEmojiLongClickListener emojiLongClickListener;
    private VariantEmoji emojiVariantManager;
    private StickerListener stickerClickListener;
    private List<StickerPacksModel> stickerPacks;

    public StickerPagerAdapter(List<StickerPacksModel> stickerPacks, com.vanniktech.emoji.listeners.OnEmojiClickListener OnEmojiClickListener, com.vanniktech.emoji.listeners.OnEmojiLongClickListener OnEmojiLongClickListener, VariantEmoji emojiVariantManager, StickerListener stickerListener) {
        this.stickerPacks = stickerPacks;
        this.emojiClickListener = OnEmojiClickListener;
        this.emojiLongClickListener = OnEmojiLongClickListener;
        this.emojiVariantManager = emojiVariantManager;
        this.stickerClickListener = stickerListener;
    }

    //贴图点击事件
    private void onStickerClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped sticker in the page adapter's data. Taps are ignored when no
        // listener was given.
        StickersModel sticker = (StickersModel) adapter.getData().get(position);
        if (stickerClickListener != null) {
            stickerClickListener.onStickerPicked(sticker);
        }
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
        // A null list yields no pages at all, not even the emoji page.
        return stickerPacks == null ? 0 : stickerPacks.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_sticker_emoji_page_recyclerview, container, false);
        RecyclerView reView = view.findViewById(R.id.recycler_view);
        if (position == 0) { //表情
            // A new provider is built each time page 0 is created. Its categories are flattened
            // into one deduplicated list, so all emojis share a single grid.
            com.vanniktech.emoji.ios.IosEmojiProvider iosEmojiProvider = new com.vanniktech.emoji.ios.IosEmojiProvider();
            List<Emoji> emojiList = Utils.asListWithoutDuplicates(iosEmojiProvider.getCategories());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 7);
            reView.setLayoutManager(gridLayoutManager);
            reView.setAdapter(new com.vanniktech.emoji.EmojiArrayAdapter(
                    emojiList,
                    emojiClickListener,
                    emojiLongClickListener,
                    emojiVariantManager
            ));
        } else {
            // Takes the pack at this page's position directly from the shared list.
            BaseQuickAdapter stickerAdapter = new StickerAdapter(stickerPacks.get(position).stickers);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 4);
            reView.setLayoutManager(gridLayoutManager);
            reView.setAdapter(stickerAdapter);
            stickerAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                onStickerClick(adapter, view1, position1);
            });
        }
        container.addView(view);
        return view;
    }

    /**
     * Because getItemPosition returns POSITION_NONE, this makes the pager destroy and recreate
     * every page, which picks up changes to the stickerPacks list.
     */
    public void refreshStickers() {
        notifyDataSetChanged();
    }

    List<StickerPacksModel> getStickerPacks() {
        return stickerPacks;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone forces a full rebuild on notifyDataSetChanged instead of
        // reusing cached pages.
        return POSITION_NONE;
    }
}
