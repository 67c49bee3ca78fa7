/*
 * Shows each cover model's url image in a rounded image view, one item_cover row per model.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.CoverModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class CoverAdapter extends BaseQuickAdapter<CoverModel, BaseViewHolder> {
    public CoverAdapter(@Nullable List<CoverModel> data) {
        super(R.layout.item_cover, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoverModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            // The same corners_default_img_bg drawable serves as the placeholder while loading and
            // as the image on failure, so a failed load looks the same as an unloaded one.
            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), img, item.url, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
