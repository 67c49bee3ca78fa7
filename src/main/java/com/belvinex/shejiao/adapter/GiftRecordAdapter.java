/*
 * Binds each GiftRecordModel to the item_home_gift layout by loading its gift image from a URL and
 * sizing that image as a square, so that four and a half items span the screen width. The first
 * item's root gets a wider left padding. Any exception during binding is caught and printed, which
 * leaves the row partly bound.
 */
package com.belvinex.shejiao.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {

	public GiftRecordAdapter(@Nullable List<GiftRecordModel> data) {
		super(R.layout.item_home_gift, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, GiftRecordModel model) {
		try {
			ImageView giftImg = (ImageView) holder.getView(R.id.gift_img);
			LinearLayout rootLay = (LinearLayout) holder.getView(R.id.root_lay);
			ImageLoadUtils.loadWebpUrl(getContext(), giftImg, model.giftImg);
			int screenWidth = ScreenUtils.getScreenWidth();
			int interval = SizeUtils.dp2px(8.0F);
			int left = SizeUtils.dp2px(15.0F);
			int marginLeft = left - interval;
			// 4.5 items fit across the screen; the first one gets a wider left padding
			double count = 4.5;
			// With a 1080px screen at 3x density, interval is 24, left is 45 and marginLeft is 21,
			// so totalWidth = 1080 - 24*9 - 21 = 843 and itemWidth = 843 / 4.5 = 187. Subtracting
			// marginLeft accounts for the first item's extra left padding.
			int totalWidth = (int) (screenWidth - (interval * (count * 2)) - marginLeft);
			int itemWidth = (int) (totalWidth / count);
			// Padding is reset on every bind because holders are recycled. Without this reset, a
			// holder that last showed position 0 would keep the wider left padding.
			rootLay.setPadding(interval, 0, interval, 0);
			if (holder.getAdapterPosition() == 0) {
				rootLay.setPadding(left, 0, interval, 0);
			}
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) giftImg.getLayoutParams();
			params.width = itemWidth;
			params.height = itemWidth;
			giftImg.setLayoutParams(params);
			// The inner padding is one sixth of the side, so a 187px image keeps 31px clear on
			// each edge.
			int padding = itemWidth / 6;
			giftImg.setPadding(padding, padding, padding, padding);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
