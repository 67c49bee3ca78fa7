/*
 * Lists music search results and marks songs already in the loved list with an "added" label in
 * place of the add button; taps on that button are forwarded as child clicks. The loved list is
 * kept by reference from the constructor and scanned on every bind, so changes to it appear once
 * the affected rows are rebound.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.model.MusicModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MusicSearchAdapter extends BaseQuickAdapter<MusicModel, BaseViewHolder> {
    private List<LoveMusicModel> lovedMusic;

    public MusicSearchAdapter(@Nullable List<MusicModel> data, List<LoveMusicModel> lovedMusic) {
        super(R.layout.item_search_music, data);
        this.lovedMusic = lovedMusic;
        addChildClickViewIds(R.id.add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MusicModel model) {
        try {
            RoundedImageView img = (RoundedImageView) holder.getView(R.id.img);
            TextView tv1 = (TextView) holder.getView(R.id.tv1);
            TextView tv2 = (TextView) holder.getView(R.id.tv2);
            TextView tv3 = (TextView) holder.getView(R.id.tv3);
            LinearLayout add = (FancyButton) holder.getView(R.id.add);
            TextView added = (TextView) holder.getView(R.id.added);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img, model.image, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);

            tv1.setText(model.songName);
            // Cleared first so a recycled row does not keep the previous song's singers when this
            // song has none or its JSON yields an empty array.
            tv2.setText("");
            if (!TextUtils.isEmpty(model.singers)) {
                Gson gson = new Gson();
                // singers holds a JSON array of strings, and " / " goes only between neighbours,
                // so ["A","B","C"] becomes "A / B / C" and a single name has no separator.
                // Malformed JSON throws from Gson, and the outer catch then also skips the loved
                // check below.
                String[] singers = gson.fromJson(model.singers, String[].class);
                if (singers != null && singers.length > 0) {
                    StringBuilder sbSingers = new StringBuilder();
                    for (int i = 0; i < singers.length; i++) {
                        sbSingers.append(singers[i]);
                        if ((i + 1) < singers.length) {
                            sbSingers.append(" / ");
                        }
                    }

                    tv2.setText(String.format(getContext().getString(R.string.singers_format), sbSingers.toString()));
                }
            }

            // The row defaults to the add button; the loop switches to the added label at the
            // first loved entry whose songid is equal, then stops.
            add.setVisibility(View.VISIBLE);
            added.setVisibility(View.GONE);
            for (LoveMusicModel music : lovedMusic) {
                if (model.songid == music.music.songid) {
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
