/*
 * Binds profile visitors into item_visitors rows with a circular avatar, the nickname, an optional
 * signature and tags for age, zodiac and VIP status. The nickname colour is never changed here,
 * whatever the member status. Each view is set in both branches except the age tag for unexpected
 * sex values, so recycled rows are reset. Exceptions are printed and leave the remaining views as
 * last bound.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.VisitorsModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class VisitorsAdapter extends BaseQuickAdapter<VisitorsModel, BaseViewHolder> {

    public VisitorsAdapter(@Nullable List<VisitorsModel> data) {
        super(R.layout.item_visitors, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VisitorsModel item) {
        try {
            CircleImageView avatar = (CircleImageView) helper.getView(R.id.avatar);
            TextView nickname = (TextView) helper.getView(R.id.nickname);
            TextView signature = (TextView) helper.getView(R.id.signature);
            TagView genderAgeTagView = (TagView) helper.getView(R.id.gender_age_tagview);
            TagView astroTagView = (TagView) helper.getView(R.id.astro_tagview);
            TagView vipTagView = (TagView) helper.getView(R.id.vip_tagview);
            // birthday is read as epoch milliseconds and drives both the zodiac here and the age
            // below.
            astroTagView.setText(TimeUtils.getZodiac(item.birthday));
            if (item.isMember) {
                vipTagView.setVisibility(View.VISIBLE);
            } else {
                vipTagView.setVisibility(View.GONE);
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
            String avatarUrl = item.avatarUrl;
            // TextUtils.isEmpty treats null and zero-length strings alike; both skip the image
            // loader and set the default avatar directly.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                avatar.setImageResource(R.mipmap.default_avatar);
            }
            nickname.setText(item.nickname);
            // A null or empty signature hides the line with GONE, so the row takes no space for it
            // and shows no blank gap.
            if (!TextUtils.isEmpty(item.signature)) {
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
