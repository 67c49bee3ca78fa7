/*
 * Shows movie search results in item_search_movie rows with a poster, title, genres and release
 * description. For each result it decides between the add button and the added label by looking
 * for the same movieId in the loved-movies list handed to the constructor. Taps on add go to the
 * owning screen's child-click listener; the adapter itself never changes either list.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMovieModel;
import com.belvinex.shejiao.model.MovieModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 搜索喜爱的电影
 *
 */

public class SearchMovieAdapter extends BaseQuickAdapter<MovieModel, BaseViewHolder> {
    /**
     * Held by reference and only read; rows reflect its content at the moment each row is bound,
     * so after the list changes the affected rows must be rebound to update.
     */
    private List<LoveMovieModel> loveMovies;

    public SearchMovieAdapter(@Nullable List<MovieModel> data, List<LoveMovieModel> loveMovies) {
        super(R.layout.item_search_movie, data);
        this.loveMovies = loveMovies;

        // Registers the add button so its taps reach the OnItemChildClickListener with the row
        // position.
        addChildClickViewIds(R.id.add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MovieModel item) {
        try {
            TextView movieName = helper.getView(R.id.tv1);
            TextView movieType = helper.getView(R.id.tv2);
            TextView movieDate = helper.getView(R.id.tv3);
            RoundedImageView movieImg = helper.getView(R.id.img);
            FancyButton add = helper.getView(R.id.add);
            TextView added = helper.getView(R.id.added);

            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(),
                    movieImg, item.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);

            movieName.setText(item.title);
            movieType.setText(item.genres);
            movieDate.setText(item.pubdatesDescr);

            // Each row starts in the not-added state, since a reused row may still show added from
            // another movie.
            add.setVisibility(View.VISIBLE);
            added.setVisibility(View.GONE);
            // Linear scan of the loved list on every bind, stopping at the first matching movieId.
            // Example: with loved ids 5 and 9, a result with id 9 hides add and shows added, while
            // id 7 keeps add.
            for (LoveMovieModel loveMovieModel : loveMovies) {
                if (item.movieId == loveMovieModel.movie.movieId) {
                    add.setVisibility(View.GONE);
                    added.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
