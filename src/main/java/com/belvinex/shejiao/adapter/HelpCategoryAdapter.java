/*
 * Binds HelpCategoryModel items to item_help_category. Each row shows a sequence number taken from
 * the holder's adapter position, along with the category name and description.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.HelpCategoryModel;
import com.belvinex.shejiao.ui.widget.TagView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class HelpCategoryAdapter extends BaseQuickAdapter<HelpCategoryModel, BaseViewHolder> {

	public HelpCategoryAdapter(@Nullable List<HelpCategoryModel> data) {
		super(R.layout.item_help_category, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, HelpCategoryModel model) {
		try {
			TagView sequence = (TagView) holder.getView(R.id.sequence);
			TextView title = (TextView) holder.getView(R.id.title);
			TextView description = (TextView) holder.getView(R.id.description);
			// Adapter positions start at 0, so the first row shows 1. If the holder has no
			// position, getAdapterPosition returns -1 and the label reads 0.
			sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
			title.setText(model.name);
			description.setText(model.description);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
