/*
 * Lists sticker packs in item_sticker_store_02 rows with icon, name, description, a price label
 * and an add button. The price label and the button text both use the same test on isMember and on
 * LocationManager2's isReviewPassed, so they agree. The button's text and enabled state follow
 * downloadStatus through updateButton, which is public and can be called with a row's button
 * outside of convert, and its taps are reported to the owning screen's child-click listener.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class StickerStoreAdapter2 extends BaseQuickAdapter<StickerPacksTable, BaseViewHolder> {

    public StickerStoreAdapter2(@Nullable List<StickerPacksTable> data) {
        super(R.layout.item_sticker_store_02, data);
        // Registers the add button so its taps reach the OnItemChildClickListener with the row
        // position.
        addChildClickViewIds(R.id.add_sticker);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickerPacksTable item) {
        try {
            ImageView img = helper.getView(R.id.sticker_img);
            FancyButton bt_add = helper.getView(R.id.add_sticker);
            TextView tv_title = helper.getView(R.id.title);
            TextView tv_artist = helper.getView(R.id.artist);
            TextView tv_price = helper.getView(R.id.price);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(),
                    img, item.iconUrl, R.drawable.default_sticker_bg, R.drawable.default_sticker_bg);

            tv_title.setText(item.name);
            tv_artist.setText(item.description);
            // A member pack shows the green member_free label only while isReviewPassed returns
            // false; otherwise every pack shows the grey free label.
            if (item.isMember && !LocationManager2.getInstance().isReviewPassed()) {
                tv_price.setTextColor(Color.parseColor("#34A853"));
                tv_price.setText(R.string.member_free);
            } else {
                tv_price.setTextColor(Color.parseColor("#888888"));
                tv_price.setText(R.string.free);
            }
            // Button state is set last through the shared method so binding and any later refresh
            // produce the same result.
            updateButton(bt_add, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // downloadStatus: 0 = not downloaded, 1 = downloaded, 2 = downloading
    public void updateButton(FancyButton button, StickerPacksTable item) {
        // Only status 0 leaves the button clickable, labelled member or add by the same test used
        // for the price; statuses 1 and 2 disable it. Any other value changes nothing, so the
        // button keeps its earlier text and state.
        if (item.downloadStatus == 0) {
            button.setEnabled(true);
            if (item.isMember && !LocationManager2.getInstance().isReviewPassed()) {
                button.setText(getContext().getString(R.string.member));
            } else {
                button.setText(getContext().getString(R.string.add));
            }
        } else if (item.downloadStatus == 1) {
            button.setText(getContext().getString(R.string.added));
            button.setEnabled(false);
        } else if (item.downloadStatus == 2) {
            button.setText(getContext().getString(R.string.downloading));
            button.setEnabled(false);
        }
    }
}
