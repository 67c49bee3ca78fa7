/*
 * Shows each sticker pack in the store list as its icon and name in an item_sticker_store_01 row.
 * The icon loads from iconUrl, with default_sticker_bg used both as the placeholder and as the
 * error image; any exception during binding is only logged.
 */
package com.belvinex.shejiao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class StickerStoreAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerStoreAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_01, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerPacksTable model) {
        try {
            ImageView stickerImg = (ImageView) holder.getView(R.id.sticker_img);
            TextView title = (TextView) holder.getView(R.id.title);

            // Uses the pack's iconUrl here, whereas the banner adapter shows coverUrl.
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), stickerImg, model.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);
            title.setText(model.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
