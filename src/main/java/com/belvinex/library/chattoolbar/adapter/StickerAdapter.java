/*
 * Binds each sticker of a pack to a grid cell that shows its name and a square image loaded
 * through the shared image loader. StickerPagerAdapter creates one of these for each sticker page.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.Nullable;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.ImageLoaderHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter<StickersModel, BaseViewHolder> {

    /**
     * The constructor is package-private, so only classes in this package create it.
     */
    StickerAdapter(@Nullable List<StickersModel> list) {
        super(R.layout.item_sticker, list);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, StickersModel object) {
        final ImageView img = viewHolder.getView(R.id.sticker_img);
        final TextView title = viewHolder.getView(R.id.title);
        title.setText(object.name);
        // Cells are 70% of a quarter of the screen width, to fit the four-column grid. A 1080px
        // screen gives 189px.
        final int w = (int) (ScreenUtils.getScreenWidth() / 4.0 * 0.7);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
        lp.width = w;
        lp.height = w;
        // When no loader is registered, no image is requested and the view keeps what it already
        // shows.
        if (ImageLoaderHolder.getInstance().getLoader() != null) {
            ImageLoaderHolder.getInstance().getLoader().loadSticker(getContext(), img, object.image, R.drawable.emojitoolbar_default_sticker_bg, R.drawable.emojitoolbar_default_sticker_bg);
        }
    }
}
