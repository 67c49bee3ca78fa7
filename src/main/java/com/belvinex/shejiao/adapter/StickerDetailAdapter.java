/*
 * Lays out sticker thumbnails of a pack in item_sticker_store_detail cells, each cell sized from
 * the screen width and holding a square image at 70 percent of the cell height. It only displays
 * images; no clicks are registered here.
 */
package com.belvinex.shejiao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.StickersTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

/**
 * 贴纸详情
 *
 */
public class StickerDetailAdapter extends BaseQuickAdapter<StickersTable, BaseViewHolder> {

    public StickerDetailAdapter(@Nullable List<StickersTable> data) {
        super(R.layout.item_sticker_store_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickersTable item) {
        try {
            LinearLayout sticker_item = helper.getView(R.id.root_lay);
            ImageView iv_image = helper.getView(R.id.sticker_img);

            // The cell height is a quarter of the screen width, truncated to int; a 1080 px wide
            // screen gives 270 px.
            int itemH = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 4.0);
            sticker_item.getLayoutParams().height = itemH;

            // The image is square at 70 percent of the cell height: 270 px gives 189 px on each
            // side.
            int imgH = (int) ((double) (itemH) * 0.7);
            ViewGroup.LayoutParams params = iv_image.getLayoutParams();
            params.height = imgH;
            params.width = imgH;

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(),
                    iv_image, item.uri, R.drawable.emojitoolbar_default_img_load_bg,
                    R.drawable.emojitoolbar_default_img_load_bg);
        } catch (Exception e) {
            // A failure is printed and the cell keeps whatever size and image it had before.
            e.printStackTrace();
        }
    }
}
