/*
 * Binds LoveBooksModel entries, each wrapping a books object, to item_my_books. Each row shows a
 * cover with rounded placeholder and error drawables, the title, a rating bar with the numeric
 * score, and a subtitle. The subtitle joins the first author, the publication year and the
 * publisher with " / ". Any exception, including a Gson parse failure on a malformed author
 * string, is caught and printed, so tv2 then keeps whatever text the recycled holder had.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveBooksModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class LoveBooksAdapter extends BaseQuickAdapter<LoveBooksModel, BaseViewHolder> {

	public LoveBooksAdapter(@Nullable List<LoveBooksModel> data) {
		super(R.layout.item_my_books, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder holder, LoveBooksModel model) {
		try {
			RoundedImageView img = (RoundedImageView) holder.getView(R.id.img);
			TextView tv1 = (TextView) holder.getView(R.id.tv1);
			TextView tv2 = (TextView) holder.getView(R.id.tv2);
			TextView tv3 = (TextView) holder.getView(R.id.tv3);
			RatingBar ratingBar = (AppCompatRatingBar) holder.getView(R.id.ratingBar);
			ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, model.books.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
			tv1.setText(model.books.title);
			// The bar gets half the score, so a rating of 8.6 sets the bar to 4.3 while tv3 shows
			// 8.6.
			ratingBar.setRating((float) (model.books.rating / 2.0));
			tv3.setText(String.valueOf(model.books.rating));
			StringBuilder sb = new StringBuilder();
			if (!TextUtils.isEmpty(model.books.author)) {
				// the author field holds a JSON array of names; only the first is shown
				Gson gson = new Gson();
				String[] arr = gson.fromJson(model.books.author, String[].class);
				if (arr != null && arr.length > 0) {
					sb.append(arr[0]);
				}
			}
			// Only the first four characters are kept, so "2015-3" becomes "2015". Shorter strings
			// are skipped, which keeps substring from throwing.
			if (!TextUtils.isEmpty(model.books.pubdate) && model.books.pubdate.length() >= 4) {
				// When no author was appended, the subtitle starts with the separator, giving for
				// example " / 2015 / publisher".
				sb.append(" / ");
				sb.append(model.books.pubdate.substring(0, 4));
			}
			if (!TextUtils.isEmpty(model.books.publisher)) {
				sb.append(" / ");
				sb.append(model.books.publisher);
			}
			tv2.setText(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
