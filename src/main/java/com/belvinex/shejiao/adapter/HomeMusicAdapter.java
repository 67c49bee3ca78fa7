/*
 * Binds music items into equal square cells sized so that five and a half cells fill the screen
 * width, each with the song cover and name. The first cell gets a wider left inset.
 */
package com.belvinex.shejiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class HomeMusicAdapter extends BaseQuickAdapter<LoveMusicModel, BaseViewHolder> {

    public HomeMusicAdapter(@Nullable List<LoveMusicModel> data) {
        super(R.layout.item_home_music, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LoveMusicModel model) {
        try {
            RoundedImageView img = holder.getView(R.id.img);
            TextView title = holder.getView(R.id.title);
            LinearLayout rootLay = holder.getView(R.id.root_lay);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                    getContext(),
                    img, model.music.image,
                    R.drawable.corners_default_img_bg,
                    R.drawable.corners_default_img_bg
            );

            title.setText(model.music.songName);

            /*计算每项的宽度*/
            int screenWidth = ScreenUtils.getScreenWidth();
            int spacing = SizeUtils.dp2px(4.0F);
            int extraSpace = SizeUtils.dp2px(15.0F);
            // Each cell has spacing on both sides, so 5.5 cells use 11 spacings, and the first
            // cell's left inset adds extraSpace minus one spacing. At density 3 on a 1080 px
            // screen, spacing 12 and extraSpace 45 give (1080 - (132 + 33)) / 5.5 = 166 px.
            int itemWidth = (int) ((screenWidth - (int) (spacing * 11.0 + (extraSpace - spacing))) / 5.5);
            // Padding is reset on every bind because a recycled holder that last showed position 0
            // would otherwise keep the wide left inset.
            rootLay.setPadding(spacing, 0, spacing, 0);

            if (holder.getAdapterPosition() == 0) {
                rootLay.setPadding(extraSpace, 0, spacing, 0);
            }

            title.setWidth(itemWidth);

            /*计算并设置图片的大小*/

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
            // The cover is square and matches the title's width.
            params.width = itemWidth;
            params.height = itemWidth;
            img.setLayoutParams(params);

        } catch (Exception e) {
            /*捕获异常并打印堆栈跟踪*/
            e.printStackTrace();
        }
    }
}
