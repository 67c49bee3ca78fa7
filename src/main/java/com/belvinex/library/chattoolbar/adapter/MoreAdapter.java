/*
 * Binds each MoreModel to a tile sized from the screen width. The tile has a round coloured
 * background, a tinted icon and a title.
 */
package com.belvinex.library.chattoolbar.adapter;

import androidx.annotation.Nullable;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.MoreModel;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<MoreModel, BaseViewHolder> {
    public MoreAdapter(@Nullable List<MoreModel> list) {
        super(R.layout.item_more, list);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, MoreModel object) {
        final ImageView img = viewHolder.getView(R.id.img);
        final TextView title = viewHolder.getView(R.id.title);
        final LinearLayout item = viewHolder.getView(R.id.img_bg_lay);
        // Each circle is half of a third of the screen width. On a 1080px screen that is 180px,
        // with a 90px icon.
        final int w = (int) (ScreenUtils.getScreenWidth() / 3.0 * 0.5);
        LinearLayout.LayoutParams likeViewLp1 = (LinearLayout.LayoutParams) item.getLayoutParams();
        likeViewLp1.width = w;
        likeViewLp1.height = w;
        int imgW = (int) (w * 0.5);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
        lp.width = imgW;
        lp.height = imgW;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(object.bgColor);
        // A corner radius of at least half the side turns the square background into a full
        // circle.
        bg.setCornerRadius(w);
        item.setBackground(bg);
        // The icon is tinted with iconColor through a color filter, which replaces the colours of
        // its visible pixels.
        img.setColorFilter(object.iconColor);
        img.setImageResource(object.icon);
        title.setText(object.title);
    }
}
