/*
 * Binds rows of followed users: a zodiac tag and an age tag from the birthday, a VIP tag, an
 * avatar with a default fallback, an optional signature, and a follow button. The button's colours
 * and label depend on isFollow. Only the follow button is registered for child clicks, so the host
 * handles a toggle and must rebind the row to show the new state.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class FollowAdapter extends BaseQuickAdapter<FollowModel, BaseViewHolder> {

  public FollowAdapter(@Nullable List<FollowModel> data) {
    super(R.layout.item_follow, data);
    addChildClickViewIds(R.id.follow_btn);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FollowModel followModel) {
    try {
      CircleImageView avatar = holder.getView(R.id.avatar);
      TextView nickname = holder.getView(R.id.nickname);
      TextView signature = holder.getView(R.id.signature);
      FancyButton followBtn = holder.getView(R.id.follow_btn);
      TagView ageTagView = holder.getView(R.id.gender_age_tagview);
      TagView astroTagView = holder.getView(R.id.astro_tagview);
      TagView vipTagView = holder.getView(R.id.vip_tagview);
      // birthday is read as epoch millis here and again below for the age, so both tags come from
      // the same value.
      String starChart = TimeUtils.getZodiac(followModel.birthday);
      astroTagView.setText(starChart);
      // Both branches set the visibility so a recycled row never keeps the previous user's VIP
      // tag.
      if (followModel.isMember) {
        vipTagView.setVisibility(View.VISIBLE);
      } else {
        vipTagView.setVisibility(View.GONE);
      }
      int age = DateUtils.getAge(new Date(followModel.birthday));
      ageTagView.setText(String.valueOf(age));
      int sex = followModel.sex;
      // Sex 1 gives the male icon and colour, 0 the female ones; any other value leaves the tag as
      // the recycled view had it.
      if (sex == 1) {
        ageTagView.setIconResource(R.mipmap.ic_male);
        ageTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
      } else if (sex == 0) {
        ageTagView.setIconResource(R.mipmap.ic_female);
        ageTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
      }
      String avatarUrl = followModel.avatarUrl;
      if (!TextUtils.isEmpty(avatarUrl))
        ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(),
                avatar,
                avatarUrl,
                R.mipmap.default_avatar,
                R.mipmap.default_avatar);
      else
        avatar.setImageResource(R.mipmap.default_avatar);
      nickname.setText(followModel.nickname);
      // An empty or null signature hides the view so the row collapses that line; a non-empty one
      // makes it visible again after recycling.
      if (!TextUtils.isEmpty(followModel.signature)) {
        signature.setText(followModel.signature);
        signature.setVisibility(View.VISIBLE);
      } else {
        signature.setVisibility(View.GONE);
      }
      //关注 与 取消关注 按钮状态
      if (followModel.isFollow) {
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
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
