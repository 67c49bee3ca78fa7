/*
 * Binds LoveMovieModel entries, each wrapping a movie, to item_home_movie. Each row shows a
 * rounded poster with placeholder and error drawables and a title. Item width is derived so that
 * five and a half items span the screen, with the first item padded wider on the left. The poster
 * is 1.4 times as tall as it is wide, and the title is given the same width as the poster.
 */
package com.belvinex.shejiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class LoveMovieAdapter extends BaseQuickAdapter<LoveMovieModel, BaseViewHolder> {

	public LoveMovieAdapter(@Nullable List<LoveMovieModel> data) {
		super(R.layout.item_home_movie, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, LoveMovieModel model) {
		try {
			RoundedImageView img = (RoundedImageView) holder.getView(R.id.img);
			TextView title = (TextView) holder.getView(R.id.title);
			LinearLayout rootLay = (LinearLayout) holder.getView(R.id.root_lay);
			ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, model.movie.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
			title.setText(model.movie.title);
			int screenWidth = ScreenUtils.getScreenWidth();
			int interval = SizeUtils.dp2px(4.0F);
			int left = SizeUtils.dp2px(15.0F);
			int marginLeft = left - interval;
			// 5.5 items fit across the screen; the first one gets a wider left padding
			double count = 5.5;
			// On a 1080px screen at 3x density, interval is 12, left is 45 and marginLeft is 33.
			// So totalWidth = 1080 - 12*11 - 33 = 915, itemWidth = 915 / 5.5 = 166, and the poster
			// height is (int)(166 * 1.4) = 232.
			int totalWidth = (int) (screenWidth - (interval * (count * 2)) - marginLeft);
			int itemWidth = (int) (totalWidth / count);
			// Padding is reset first because holders are recycled, so only position 0 ends up with
			// the wider left padding.
			rootLay.setPadding(interval, 0, interval, 0);
			if (holder.getAdapterPosition() == 0) {
				rootLay.setPadding(left, 0, interval, 0);
			}
			title.setWidth(itemWidth);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
			params.width = itemWidth;
			params.height = (int) (itemWidth * 1.4d);
			img.setLayoutParams(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
