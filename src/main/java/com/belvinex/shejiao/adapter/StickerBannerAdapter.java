/*
 * Feeds sticker pack covers to a banner carousel, one full-size image per page. onCreateHolder
 * builds the ImageView in code rather than inflating a layout. onBindView then loads each pack's
 * coverUrl into that view using the Context given at construction.
 */
package com.belvinex.shejiao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StickerBannerAdapter extends BannerAdapter<StickerPacksTable, StickerBannerAdapter.ImageViewHolder> {
    public Context context;

    public StickerBannerAdapter(Context context, List<StickerPacksTable> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageViewHolder holder, StickerPacksTable data, int position, int size) {
        // The same drawable serves as the placeholder while loading and as the image shown when
        // loading fails.
        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(context, holder.imageView, data.coverUrl,
                R.drawable.emojitoolbar_default_img_load_bg,
                R.drawable.emojitoolbar_default_img_load_bg);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Filling the parent in both directions with CENTER_CROP covers the whole page, cropping
        // covers whose aspect ratio differs from it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new StickerBannerAdapter.ImageViewHolder(imageView);
    }

    /**
     * The item view is itself the ImageView, kept in a field so binding can reach it without a
     * lookup.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
