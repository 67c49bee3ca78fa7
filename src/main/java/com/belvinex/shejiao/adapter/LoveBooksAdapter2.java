/*
 * Binds book items with a cover and a title, sizing every item from the screen width so that five
 * and a half item widths fill it after padding; the cover is 1.4 times as tall as it is wide.
 */
package com.belvinex.shejiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class LoveBooksAdapter2 extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {
    public LoveBooksAdapter2(@Nullable List<LoveBooksModel> data) {
        super(R.layout.item_home_books, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoveBooksModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView titleText = helper.getView(R.id.title);
            LinearLayout rootLay = helper.getView(R.id.root_lay);
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, item.books.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            titleText.setText(item.books.title);
            // Item width is the screen width minus eleven 4dp gaps and the extra 11dp of the first
            // item's left padding, divided by 5.5. At 1080px and density 3 that is (1080 - 132 -
            // 33) / 5.5 = 166px, so the cover becomes 166 by 232.
            int w = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(4.0F) * 11 - (com.blankj.utilcode.util.SizeUtils.dp2px(15.0F) - com.blankj.utilcode.util.SizeUtils.dp2px(4.0F));
            w = (int) (w / 5.5);
            // The default padding is set on every bind and then overridden for position 0, so a
            // reused holder that was once first gets its 4dp left padding back.
            rootLay.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(4.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(4.0F), 0);
            if (helper.getAdapterPosition() == 0) {
                rootLay.setPadding(com.blankj.utilcode.util.SizeUtils.dp2px(15.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(4.0F), 0);
            }
            titleText.setWidth(w);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = (int) (w * 1.4);
            img.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
