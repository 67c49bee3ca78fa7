/*
 * Binds recommended users into item_users_recommend rows with an avatar, nickname, signature,
 * zodiac and age tags, a VIP tag and a strip of up to three square photo thumbnails. Member status
 * sets both the VIP tag and the nickname colour, each in both branches, so a recycled row is fully
 * reset. The photo strip is hidden when the item has no pictures. Otherwise all three slots are
 * hidden, resized to a third of the free width, then shown one by one for the pictures present.
 * Any exception is printed, and the rest of the row stays as last bound.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.Date;
import java.util.List;

public class UsersRecommendAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public UsersRecommendAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_users_recommend, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersRecommendModel item) {
        try {
            ImageView avatar = (ImageView) helper.getView(R.id.avatar);
            TextView nickname = (TextView) helper.getView(R.id.nickname);
            TextView signature = (TextView) helper.getView(R.id.signature);
            LinearLayout pictureLay = (LinearLayout) helper.getView(R.id.picture_lay);
            ImageView img1 = (ImageView) helper.getView(R.id.img1);
            ImageView img2 = (ImageView) helper.getView(R.id.img2);
            ImageView img3 = (ImageView) helper.getView(R.id.img3);
            TagView genderAgeTagView = (TagView) helper.getView(R.id.gender_age_tagview);
            TagView astroTagView = (TagView) helper.getView(R.id.astro_tagview);
            TagView vipTagView = (TagView) helper.getView(R.id.vip_tagview);
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            signature.setText(item.signature);
            // birthday is read as epoch milliseconds and feeds both the zodiac here and the age
            // below.
            astroTagView.setText(TimeUtils.getZodiac(item.birthday));
            if (item.isMember) {
                vipTagView.setVisibility(View.VISIBLE);
                nickname.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            } else {
                vipTagView.setVisibility(View.GONE);
                nickname.setTextColor(Color.BLACK);
            }
            Date date = new Date(item.birthday);
            int age = DateUtils.getAge(date);
            genderAgeTagView.setText(String.valueOf(age));
            // Sex values other than 1 and 0 leave the tag icon and colour from the earlier bind.
            if (item.sex == 1) {
                genderAgeTagView.setIconResource(R.mipmap.ic_male);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                genderAgeTagView.setIconResource(R.mipmap.ic_female);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
            List<DynamicPictureModel> pictures = item.pictures;
            if (pictures != null && pictures.size() > 0) {
                pictureLay.setVisibility(View.VISIBLE);
                // Hiding all three first matters for recycled rows: a user with one picture must
                // not show the second and third images of the user bound before.
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                // Width left after 119dp of the row's other content; at 1080px and density 3 that
                // is 1080 - 357 = 723px, so each thumbnail is 723 / 3 = 241px square.
                int hdp = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(119);
                int w = hdp / 3;
                int h = w;
                img1.getLayoutParams().width = w;
                img1.getLayoutParams().height = h;
                img2.getLayoutParams().width = w;
                img2.getLayoutParams().height = h;
                img3.getLayoutParams().width = w;
                img3.getLayoutParams().height = h;
                // Only indexes 0 to 2 match a case, so pictures past the third are skipped; with
                // two pictures, img1 and img2 show and img3 stays hidden.
                for (int i = 0; i < item.pictures.size(); i++) {
                    switch (i) {
                        case 0:
                            img1.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img1, item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                        case 1:
                            img2.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img2, item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                        case 2:
                            img3.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img3, item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                    }
                }
            } else {
                // A null list and an empty list both collapse the strip, so it takes no space in
                // the row.
                pictureLay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
