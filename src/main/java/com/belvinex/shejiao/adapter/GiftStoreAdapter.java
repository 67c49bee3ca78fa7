/*
 * Binds GiftStoreModel items to item_gift_store. Each row shows an image loaded with Glide, the
 * name, the price formatted through the coin_num_format string resource, and an optional tag. The
 * image is sized to one eighth of the screen width in both directions.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.ui.widget.TagView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class GiftStoreAdapter extends BaseQuickAdapter<GiftStoreModel, BaseViewHolder> {

	public GiftStoreAdapter(@Nullable List<GiftStoreModel> data) {
		super(R.layout.item_gift_store, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, GiftStoreModel model) {
		try {
			ImageView img = (ImageView) holder.getView(R.id.img);
			TextView title = (TextView) holder.getView(R.id.title);
			TextView price = (TextView) holder.getView(R.id.price);
			TagView tag = (TagView) holder.getView(R.id.tag);
			// The size is screen width / 4 * 0.5. For example, 1080 / 4 * 0.5 = 135px wide and
			// tall. The existing params object is changed in place.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
			params.width = (int) (ScreenUtils.getScreenWidth() / 4.0 * 0.5);
			params.height = (int) (ScreenUtils.getScreenWidth() / 4.0 * 0.5);
			Glide.with(getContext()).load(model.img).into(img);
			title.setText(model.name);
			price.setText(getContext().getString(R.string.coin_num_format, model.price));
			// TextUtils.isEmpty treats both null and "" as empty. The tag is hidden explicitly in
			// that case, so a recycled holder does not keep the previous item's tag.
			if (!TextUtils.isEmpty(model.tag)) {
				tag.setText(model.tag);
				tag.setVisibility(View.VISIBLE);
			} else {
				tag.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
