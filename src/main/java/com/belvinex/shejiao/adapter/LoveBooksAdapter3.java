/*
 * Lays out a horizontal row of liked books, sized so that five and a half covers fit across the
 * screen. Position 0 is always an add-book cell with a plus icon and a default background. Later
 * positions show each book's title and cover from its nested books object. Any failure during
 * binding is caught and printed.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

/**
 * 我喜欢的图书列表
 */
public class LoveBooksAdapter3 extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {

    public LoveBooksAdapter3(@Nullable List<LoveBooksModel> data) {
        super(R.layout.item_edit_users_books, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoveBooksModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView title = helper.getView(R.id.title);
            LinearLayout rootLay = helper.getView(R.id.root_lay);

            ImageView addImg = helper.getView(R.id.add);

            int width = ScreenUtils.getScreenWidth();
            int X = SizeUtils.dp2px(4);
            int Y = SizeUtils.dp2px(15);

            // Each cell takes X padding on both sides, so 5.5 cells use 11X, plus Y minus X for
            // the first cell's wider left edge. At 3x density, X=12 and Y=45, so 1080-165=915, and
            // 915/5.5 gives 166 px.
            int itemWidth = (int) ((width - (int) (11 * X + (Y - X))) / 5.5);

            // Even padding is set first because a recycled holder may still carry the first cell's
            // wider left padding.
            rootLay.setPadding(X, 0, X, 0);
            if (helper.getAdapterPosition() == 0) {
                rootLay.setPadding(Y, 0, X, 0);
            }

            title.setWidth(itemWidth);

            FrameLayout.LayoutParams imgLP = (FrameLayout.LayoutParams) img.getLayoutParams();
            imgLP.width = itemWidth;
            // Covers are 1.4 times taller than wide, so a 166 px cell gets a 232 px tall image.
            imgLP.height = (int) (itemWidth * 1.4);
            img.setLayoutParams(imgLP);

            addImg.setVisibility(View.GONE);
            if (helper.getAdapterPosition() == 0) {
                addImg.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadResourceWithPlaceholderAndError(getContext(), img, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
                title.setText("添加图书");
                imgLP = (FrameLayout.LayoutParams) addImg.getLayoutParams();
                // The plus icon is square, at the cell width divided by 2.5: 66 px for a 166 px
                // cell.
                imgLP.height = imgLP.width = (int) (itemWidth / 2.5);
                addImg.setLayoutParams(imgLP);
            } else {
                title.setText(item.books.title);
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, item.books.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
