/*
 * Lists the user's sticker packs from their stored table rows, showing icon, name and description,
 * with a remove button that is hidden for default packs. The remove button is registered as a
 * child click view, so taps on it reach the host's child click listener.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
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

import mehdi.sakout.fancybuttons.FancyButton;

public class MyStickerAdapter extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public MyStickerAdapter(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_my_sticker, data);
        addChildClickViewIds(R.id.remove_sticker);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerPacksTable table) {
        try {
            ImageView icon = holder.getView(R.id.sticker_img);
            TextView title = holder.getView(R.id.title);
            TextView artist = holder.getView(R.id.artist);
            FancyButton removeButton = holder.getView(R.id.remove_sticker);

            // The same placeholder drawable is used while loading and on error.
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                    getContext(),
                    icon, table.iconUrl,
                    R.drawable.default_sticker_bg,
                    R.drawable.default_sticker_bg
            );

            title.setText(table.name);
            artist.setText(table.description);

            // Visibility is set both ways because holders are recycled, and a default pack must
            // hide a button that a previous row showed.
            if (table.isDefault) {
                removeButton.setVisibility(View.GONE);
            } else {
                removeButton.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
