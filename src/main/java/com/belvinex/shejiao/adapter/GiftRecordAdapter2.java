/*
 * Shows one row per gift record: the sender's avatar, nickname and VIP tag, the gift image, a line
 * with the gift name and price, the send time, and a tag with the sender's age coloured by sex.
 * All binding runs inside one try block, so an exception, for example from a null users object,
 * stops the rest of the row from being filled and is only logged.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class GiftRecordAdapter2 extends BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {
    public GiftRecordAdapter2(@Nullable List<GiftRecordModel> data) {
        super(R.layout.item_send_gift, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GiftRecordModel model) {
        try {
            CircleImageView avatar = (CircleImageView) holder.getView(R.id.avatar);
            TextView nickname = (TextView) holder.getView(R.id.nickname);
            ImageView giftImg = (ImageView) holder.getView(R.id.gift_img);
            TagView genderTagView = (TagView) holder.getView(R.id.gender_age_tagview);
            LinearLayout vipTagView = (TagView) holder.getView(R.id.vip_tagview);
            TextView giftInfo = (TextView) holder.getView(R.id.gift_name);
            TextView time = (TextView) holder.getView(R.id.time);

            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, model.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            ImageLoadUtils.loadWebpUrl(getContext(), giftImg, model.giftImg);

            nickname.setText(model.users.nickname);
            if (model.users.isMember) {
                // VIP visibility is set in both branches so a recycled row never keeps the
                // previous sender's tag.
                vipTagView.setVisibility(View.VISIBLE);
            } else {
                vipTagView.setVisibility(View.GONE);
            }

            // gift_send_format receives the gift name and the price as its two arguments, in that
            // order.
            giftInfo.setText(getContext().getString(R.string.gift_send_format, model.giftName, model.price));
            // createTime is read as epoch milliseconds and printed with the pattern MM-dd HH:mm,
            // which has no year, so records from different years can read the same.
            time.setText(TimeUtils.millis2String(model.createTime, "MM-dd HH:mm"));

            // 性别、年龄标签
            genderTagView.setText(String.valueOf(DateUtils.getAge(new Date(model.users.birthday))));
            // birthday is treated as epoch milliseconds and turned into an age for the tag text;
            // sex 1 gets the male icon and colour, 0 the female, and any other value changes only
            // the age text.
            if (model.users.sex == 1) {
                genderTagView.setIconResource(R.mipmap.ic_male);
                genderTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (model.users.sex == 0) {
                genderTagView.setIconResource(R.mipmap.ic_female);
                genderTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
