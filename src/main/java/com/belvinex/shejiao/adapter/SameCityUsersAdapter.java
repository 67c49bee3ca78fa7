/*
 * Binds nearby users into item_same_city rows showing the avatar, nickname, a VIP marker, gender,
 * age and zodiac. The greet view is registered for child clicks, so its taps go to the host's
 * listener. Member status sets both the VIP tag visibility and the nickname colour, and each is
 * set in both cases, so recycled rows are reset.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendModel;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.Date;
import java.util.List;

public class SameCityUsersAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public SameCityUsersAdapter(@Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_same_city, data);
        addChildClickViewIds(R.id.greet);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersRecommendModel item) {
        try {
            ImageView avatar = (ImageView) helper.getView(R.id.avatar);
            TextView nickname = (TextView) helper.getView(R.id.nickname);
            TextView vipTag = (TextView) helper.getView(R.id.vip_tag);
            TextView gender = (TextView) helper.getView(R.id.gender);
            TextView age = (TextView) helper.getView(R.id.age);
            TextView astro = (TextView) helper.getView(R.id.astro);
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            vipTag.setVisibility(item.isMember ? View.VISIBLE : View.GONE);
            nickname.setTextColor(item.isMember ? getContext().getResources().getColor(R.color.vip_nickname_color) : Color.BLACK);
            // Only 0 shows the female string; every other sex value shows male.
            gender.setText((item.sex == 0) ? R.string.female : R.string.male);
            Date date = new Date(item.birthday);
            // The age comes from birthday read as epoch milliseconds and passed through
            // DateUtils.getAge.
            int age_ = DateUtils.getAge(date);
            age.setText(String.valueOf(age_));
            // The zodiac is taken straight from the same birthday milliseconds used for the age
            // above.
            astro.setText(TimeUtils.getZodiac(item.birthday));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
