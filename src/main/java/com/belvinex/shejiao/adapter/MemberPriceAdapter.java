/*
 * Binds membership price options to item_member_center_price and tracks one selected option in
 * selectedPosition. Each option is a third of the screen width less 10dp. While selectedPosition
 * is still -1, the first bound item flagged defaultSel claims the selection. After that, the item
 * whose position equals selectedPosition gets the selected background and the others get the plain
 * one. setSelectedPosition moves the selection and rebinds all rows, and getSelectedPosition
 * reports it, which is -1 while nothing is chosen.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MemberPriceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MemberPriceAdapter extends BaseQuickAdapter<MemberPriceModel, BaseViewHolder> {
	/**
	 * The value -1 means nothing is selected. It is written both from convert and from
	 * setSelectedPosition.
	 */
	private int selectedPosition = -1;

	public MemberPriceAdapter(@Nullable List<MemberPriceModel> data) {
		super(R.layout.item_member_center_price, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, MemberPriceModel model) {
		try {
			LinearLayout rootLay = (LinearLayout) holder.getView(R.id.root_lay);
			LinearLayout contentLay = (LinearLayout) holder.getView(R.id.content_lay);
			TextView price = (TextView) holder.getView(R.id.price);
			TextView tagDesc = (TextView) holder.getView(R.id.tag_desc);
			TextView productDesc = (TextView) holder.getView(R.id.product_desc);
			TextView priceDesc = (TextView) holder.getView(R.id.price_desc);
			if (!TextUtils.isEmpty(model.tagDesc)) {
				tagDesc.setText(model.tagDesc);
				tagDesc.setVisibility(View.VISIBLE);
			} else {
				tagDesc.setVisibility(View.GONE);
			}
			priceDesc.setText(model.priceDesc);
			productDesc.setText(model.productDesc);
			// Whole prices drop the decimal, so 30.0 shows as "30" while 29.9 shows as "29.9".
			if (model.price == (int) model.price) {
				price.setText(String.valueOf((int) model.price));
			} else {
				price.setText(String.valueOf(model.price));
			}
			// the default item is selected only while nothing else has been selected
			if (model.defaultSel && selectedPosition == -1) {
				// If several items carry defaultSel, only the first one bound takes the selection.
				// Later ones find selectedPosition already set and fall through to the else
				// branch.
				selectedPosition = holder.getBindingAdapterPosition();
				contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
			} else {
				// The -1 check keeps a holder with no position, which getAdapterPosition reports
				// as -1, from matching an unset selection.
				if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
					selectedPosition = holder.getBindingAdapterPosition();
					contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
				} else {
					contentLay.setBackgroundResource(R.drawable.corners_member_price_bg);
				}
			}
			// For example, at 1080px and 3x density, (1080 - 30) / 3 = 350px per item.
			rootLay.getLayoutParams().width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10.0F)) / 3;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public final void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		// Every row is rebound, so the old selection reverts to the plain background and the new
		// position gets the selected one.
		notifyDataSetChanged();
	}
}
