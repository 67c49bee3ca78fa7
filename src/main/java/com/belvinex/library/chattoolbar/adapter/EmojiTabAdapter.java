/*
 * Builds the icon tab strip for a RecyclerTabLayout attached to a ViewPager whose adapter is an
 * EmojiPageAdapter. The number of tabs follows the pager adapter's count. Each tab shows the icon
 * of the category at the same index, and tapping a tab moves the pager to that page.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.R;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import com.vanniktech.emoji.emoji.EmojiCategory;

/**
 * 自定义表情菜单适配器
 */

public class EmojiTabAdapter extends RecyclerTabLayout.TabAdapter<EmojiTabAdapter.EmojiTabViewHolder> {
    public EmojiTabAdapter(final ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public void onBindViewHolder(@NonNull final EmojiTabViewHolder holder, final int position) {
        // The cast requires the pager to hold an EmojiPageAdapter. When no adapter is set, the
        // icon is left unbound.
        EmojiPageAdapter pageAdapter = (EmojiPageAdapter) getViewPager().getAdapter();
        if (pageAdapter != null) {
            EmojiCategory[] categories = pageAdapter.getCategories();
            holder.icon.setImageResource(categories[position].getIcon());
        }
    }

    @NonNull
    @Override
    public EmojiTabViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_emoji_tab, parent, false);
        return new EmojiTabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // There are zero tabs while the pager or its adapter is missing, so the strip stays empty
        // until the pager is configured.
        if (getViewPager() != null && getViewPager().getAdapter() != null) {
            count = getViewPager().getAdapter().getCount();
        }
        return count;
    }

    public class EmojiTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        EmojiTabViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.img_tab);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tab's adapter position is used as the page index, because tabs and pages share
            // one ordering of categories.
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }
}
