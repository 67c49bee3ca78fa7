/*
 * Binds a music item's cover, song name and a singer line. The singers field holds a JSON array of
 * names, which is parsed with Gson, joined and put into the singers_format string.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.LoveMusicModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class MyMusicAdapter extends BaseQuickAdapter<LoveMusicModel, BaseViewHolder> {

    public MyMusicAdapter(@Nullable List<LoveMusicModel> data) {
        super(R.layout.item_my_music, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LoveMusicModel model) {
        try {
            RoundedImageView img = holder.getView(R.id.img);
            TextView tv1 = holder.getView(R.id.tv1);
            TextView tv2 = holder.getView(R.id.tv2);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                    getContext(),
                    img, model.music.image,
                    R.drawable.corners_default_img_bg,
                    R.drawable.corners_default_img_bg
            );

            tv1.setText(model.music.songName);

            // Cleared first so a recycled row never keeps the previous song's singers when this
            // one has none or its JSON fails to parse and the exception is caught.
            tv2.setText("");
            if (!TextUtils.isEmpty(model.music.singers)) {
                String[] singers = new Gson().fromJson(model.music.singers, String[].class);
                // Gson returns null for a JSON null, and an empty array also leaves the line
                // blank.
                if (singers != null && singers.length > 0) {
                    // Names are joined with " / " placed only between them, so ["A","B"] gives "A
                    // / B" and a single name has no separator.
                    StringBuilder singerText = new StringBuilder();
                    for (int i = 0; i < singers.length; i++) {
                        singerText.append(singers[i]);
                        if (i + 1 < singers.length) {
                            singerText.append(" / ");
                        }
                    }
                    tv2.setText(String.format(getContext().getString(R.string.singers_format), singerText.toString()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
