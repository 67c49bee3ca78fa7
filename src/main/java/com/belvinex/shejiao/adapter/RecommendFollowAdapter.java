/*
 * Binds each UsersRecommendFollowModel into an item_recommend_follow row: avatar, nickname,
 * signature, zodiac, age and VIP tags, a follow button, and a strip of up to four picture
 * previews. BaseQuickAdapter calls convert once per shown position and reuses rows, so nickname
 * color, VIP tag, follow button and every picture slot are reset or set on each call rather than
 * only when a flag is on. The follow button is registered in the constructor so its taps go to the
 * child-click listener of the screen that owns the list, which is where following actually
 * happens.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import org.jetbrains.annotations.NotNull;

/**
 * 推荐关注
 *
 */

public class RecommendFollowAdapter extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {

    public RecommendFollowAdapter(@Nullable List<UsersRecommendFollowModel> data) {
        super(R.layout.item_recommend_follow, data);
        // Makes BaseQuickAdapter deliver follow-button taps to the OnItemChildClickListener
        // together with the row position.
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UsersRecommendFollowModel item) {
        // Any exception during binding is printed and the views not yet reached keep their
        // previous content, so one bad item does not break the list.
        try {
            ImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            FancyButton followBtn = helper.getView(R.id.follow_btn);

            LinearLayout picture_lay = helper.getView(R.id.picture_lay);
            ImageView img1 = helper.getView(R.id.img1);
            ImageView img2 = helper.getView(R.id.img2);
            ImageView img3 = helper.getView(R.id.img3);
            ImageView img4 = helper.getView(R.id.img4);

            TagView gender_age_tagview = helper.getView(R.id.gender_age_tagview);
            TagView astro_tagview = helper.getView(R.id.astro_tagview);
            TagView vip_tagview = helper.getView(R.id.vip_tagview);

            // The URL is passed on without an emptiness check; the default avatar is given for
            // both the placeholder and the error image.
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(),
                    avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nickname.setText(item.nickname);
            signature.setText(item.signature);
            // The text is always set, and only visibility depends on emptiness, so a blank
            // signature removes the line from the layout.
            signature.setVisibility(!TextUtils.isEmpty(item.signature) ? View.VISIBLE : View.GONE);
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));
            // 判断是否是VIP
            if (item.isMember) {
                // VIP rows also recolor the nickname; the other branch sets it back to black,
                // which a reused row needs after showing a VIP.
                vip_tagview.setVisibility(View.VISIBLE);
                nickname.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            } else {
                vip_tagview.setVisibility(View.GONE);
                nickname.setTextColor(Color.BLACK);
            }
            gender_age_tagview.setText(String.valueOf(DateUtils.getAge(new Date(item.birthday))));
            // sex 1 gets the male icon and color, sex 0 the female ones.
            if (item.sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                gender_age_tagview.setIconResource(R.mipmap.ic_female);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
            // 关注
            if (item.isFollow) {
                // Followed state uses fixed grey colors and the is_follow text; the unfollowed
                // branch sets the same four properties from the default button color resources and
                // the follow text.
                followBtn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                followBtn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                followBtn.setTextColor(Color.parseColor("#5E5E5E"));
                followBtn.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                followBtn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                followBtn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                followBtn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                followBtn.setText(getContext().getResources().getString(R.string.follow));
            }

            // 显示图片
            if (item.pictures != null && item.pictures.size() > 0) {
                picture_lay.setVisibility(View.VISIBLE);
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                img4.setVisibility(View.GONE);
                for (int i = 0; i < item.pictures.size(); i++) {
                    switch (i) {
                        case 0:
                            img1.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img1,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                        case 1:
                            img2.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img2,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                        case 2:
                            img3.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img3,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                        case 3:
                            img4.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), img4,
                                    item.pictures.get(i).path, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                            break;
                    }
                }
            } else {
                // No pictures, whether the list is null or empty, hides the whole strip instead of
                // showing four empty slots.
                picture_lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
