/*
 * Fills each movie row with cover, rating, title, release description and, when present, directors
 * and casts. The directors and casts fields hold JSON string arrays that Gson parses and joins
 * with commas into their format strings. Each of those two lines stays hidden when its field is
 * empty or parses to no entries.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class LoveMovieAdapter2 extends BaseQuickAdapter<LoveMovieModel, BaseViewHolder> {

    public LoveMovieAdapter2(@Nullable List<LoveMovieModel> data) {
        super(R.layout.item_my_movie, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LoveMovieModel item) {
        try {
            RoundedImageView img = helper.getView(R.id.img);
            TextView tv1 = helper.getView(R.id.tv1);
            TextView tv2 = helper.getView(R.id.tv2);
            TextView tv3 = helper.getView(R.id.tv3);
            TextView tv4 = helper.getView(R.id.tv4);
            TextView tv5 = helper.getView(R.id.tv5);
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, item.movie.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);
            // The rating is turned into a string before formatting, so rating_format receives it
            // as text.
            tv1.setText(String.format(getContext().getString(R.string.rating_format), String.valueOf(item.movie.rating)));
            tv2.setText(item.movie.title);
            // tv3 and tv4 are hidden first on every bind so that a reused row does not keep a
            // previous movie's names.
            tv3.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.movie.directors)) {
                // A value that is not a JSON string array makes Gson throw. The catch at the end
                // then skips the rest of the binding, including tv5.
                String[] array = new Gson().fromJson(item.movie.directors, String[].class);
                if (array != null && array.length > 0) {
                    StringBuilder builder = new StringBuilder();
                    // The comma goes only between entries: ["A","B","C"] becomes A,B,C, and a
                    // single entry gets none.
                    for (int i = 0, size = array.length; i < size; i++) {
                        builder.append(array[i]);
                        if (i + 1 < size) {
                            builder.append(",");
                        }
                    }
                    tv3.setText(String.format(getContext().getString(R.string.directors_format), builder.toString()));
                    tv3.setVisibility(View.VISIBLE);
                }
            }
            tv4.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.movie.casts)) {
                // Casts go through the same parse, join and show steps as directors, into
                // casts_format.
                String[] array = new Gson().fromJson(item.movie.casts, String[].class);
                if (array != null && array.length > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0, size = array.length; i < size; i++) {
                        builder.append(array[i]);
                        if (i + 1 < size) {
                            builder.append(",");
                        }
                    }
                    tv4.setText(String.format(getContext().getString(R.string.casts_format), builder.toString()));
                    tv4.setVisibility(View.VISIBLE);
                }
            }
            tv5.setText(item.movie.pubdatesDescr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
