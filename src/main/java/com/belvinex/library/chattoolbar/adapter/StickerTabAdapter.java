/*
 * Drives the tab strip above a ViewPager that holds a StickerPagerAdapter. Tab 0 uses a fixed
 * emoji icon. Each other tab shows the image of the pack at the same index, loaded through the
 * shared image loader. Tapping any tab switches the pager to that page, and the tab count mirrors
 * the pager adapter's page count.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.ImageLoaderHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;

import java.util.List;

public class StickerTabAdapter extends RecyclerTabLayout.TabAdapter<StickerTabAdapter.StickerTabViewHolder> {
    public StickerTabAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @Override
    public void onBindViewHolder(@NonNull final StickerTabViewHolder holder, final int position) {
        // Position 0 never reads the pack list, matching the pager, whose page 0 is the emoji
        // grid.
        if (position == 0) {
            holder.icon.setImageResource(R.mipmap.toolbar_emoji_tab_icon);
        } else {
            // The cast requires the pager's adapter to be a StickerPagerAdapter.
            StickerPagerAdapter pagerAdapter = (StickerPagerAdapter) getViewPager().getAdapter();
            if (pagerAdapter != null) {
                List<StickerPacksModel> tabList = pagerAdapter.getStickerPacks();
                // A missing list or an out-of-range position leaves the icon unbound instead of
                // throwing.
                if (tabList == null || tabList.size() <= position) return;
                StickerPacksModel tabs = tabList.get(position);
                // Loading is skipped when no loader is registered.
                if (ImageLoaderHolder.getInstance().getLoader() != null) {
                    ImageLoaderHolder.getInstance().getLoader().loadTabIcon(getViewPager().getContext(), holder.icon, tabs.image);
                }
            }
        }
    }

    @NonNull
    @Override
    public StickerTabViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_sticker_tab, parent, false);
        return new StickerTabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // There are zero tabs until both the pager and its adapter exist.
        if (getViewPager() != null && getViewPager().getAdapter() != null) {
            count = getViewPager().getAdapter().getCount();
        }
        return count;
    }

    public class StickerTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;

        StickerTabViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.img_tab);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tab's adapter position is used as the page index, because tabs and pages share
            // the pack list's ordering.
            getViewPager().setCurrentItem(getAdapterPosition());
        }
    }
}
