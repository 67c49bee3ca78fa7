/*
 * Binds each picture of a list to a full-screen-width image view, loading the image from its path
 * and sizing the view from the model's width and height, with the height capped at half the
 * screen.
 */
package com.belvinex.shejiao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class DynamicPictureAdapter extends BaseQuickAdapter<DynamicPictureModel, BaseViewHolder> {

    public DynamicPictureAdapter(@Nullable List<DynamicPictureModel> data) {
        super(R.layout.item_dynamic_detail_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicPictureModel model) {
        ImageView img = holder.getView(R.id.img);

        ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                getContext(),
                img, model.path,
                R.drawable.emojitoolbar_default_img_load_bg,
                R.drawable.emojitoolbar_default_img_load_bg
        );

        // Height follows the picture's aspect ratio at full screen width. On a 1080x2340 screen,
        // an 800x1200 picture gives 1080/800*1200 = 1620, which is above 1170 and is cut to 1170,
        // so a clamped picture no longer keeps its ratio.
        int maxHeight = ScreenUtils.getScreenHeight() / 2;
        int maxWidth = ScreenUtils.getScreenWidth();
        int zoomHeight = (int) (maxWidth / (double) model.width * model.height);

        if (zoomHeight > maxHeight) {
            zoomHeight = maxHeight;
        }

        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = maxWidth;
        layoutParams.height = zoomHeight;
        img.setLayoutParams(layoutParams);
    }
}
