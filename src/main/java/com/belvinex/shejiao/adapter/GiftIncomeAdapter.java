/*
 * Binds one received-gift row: the sender's avatar, nickname, VIP tag, gender and age tag, the
 * gift remark, a short time stamp and the amount formatted to two decimals. Any exception, such as
 * a missing sender object, stops binding at that point and is only printed.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftIncomeModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class GiftIncomeAdapter extends BaseQuickAdapter<GiftIncomeModel, BaseViewHolder> {

    public GiftIncomeAdapter(@Nullable List<GiftIncomeModel> data) {
        super(R.layout.item_receive_gift, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GiftIncomeModel model) {
        try {
            CircleImageView avatarImg = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView income = holder.getView(R.id.income);
            TagView tagView = holder.getView(R.id.gender_age_tagview);
            TagView vipTagView = holder.getView(R.id.vip_tagview);
            TextView giftName = holder.getView(R.id.gift_name);
            TextView time = holder.getView(R.id.time);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(
                    getContext(),
                    avatarImg, model.users.avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar
            );
            nickname.setText(model.users.nickname);

            // Visibility is set in both branches because rows are recycled, and a hidden tag must
            // not inherit an earlier VISIBLE.
            if (model.users.isMember) {
                vipTagView.setVisibility(View.VISIBLE);
            } else {
                vipTagView.setVisibility(View.GONE);
            }

            giftName.setText(model.remark);

            // createTime is taken as milliseconds and shown in MM-dd HH:mm form, with no year.
            time.setText(TimeUtils.millis2String(model.createTime, "MM-dd HH:mm"));
            // "##0.00" always prints two decimals and at least one integer digit: 5 becomes 5.00,
            // 0.5 becomes 0.50 and 1234.5 becomes 1234.50.
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            income.setText(
                    getContext().getString(
                            R.string.gift_income_format,
                            decimalFormat.format(model.money)
                    )
            );

            tagView.setText(String.valueOf(DateUtils.getAge(new Date(model.users.birthday))));

            // Only sex values 1 and 0 restyle the tag. Any other value keeps the icon and color
            // left on the recycled view.
            if (model.users.sex == 1) {
                tagView.setIconResource(R.mipmap.ic_male);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (model.users.sex == 0) {
                tagView.setIconResource(R.mipmap.ic_female);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
