/*
 * Binds each FansModel into an item_fans row for a RecyclerView, built on BaseQuickAdapter, which
 * calls convert for every position it shows and reuses row views. Each call fills the avatar,
 * nickname, signature, zodiac, age and VIP tags and the follow button from the item's fields. The
 * VIP tag, avatar, signature and follow button are set in both branches of their checks, so a
 * reused row does not keep the previous item's state. Follow taps are not handled here: the
 * constructor only registers the button so the owning screen's child-click listener receives them.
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
import com.belvinex.shejiao.model.FansModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 粉丝
 *
 */
public class FansAdapter extends BaseQuickAdapter<FansModel, BaseViewHolder> {

    public FansAdapter(@Nullable List<FansModel> data) {
        super(R.layout.item_fans, data);
        // Registers the follow button so BaseQuickAdapter reports its taps, with the row position,
        // to the OnItemChildClickListener instead of treating them as a whole-row click.
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FansModel item) {
        // An exception thrown while binding is printed and the remaining views of this row are
        // left as they were, so the rest of the list still draws.
        try {
            CircleImageView img = helper.getView(R.id.avatar);
            TextView name = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            FancyButton follow_btn = helper.getView(R.id.follow_btn);

            TagView gender_age_tagview = helper.getView(R.id.gender_age_tagview);
            TagView astro_tagview = helper.getView(R.id.astro_tagview);
            TagView vip_tagview = helper.getView(R.id.vip_tagview);

            // birthday is taken as epoch milliseconds here and again for the age below, so one
            // field drives both the zodiac tag and the age tag.
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));
            // 判断是否是VIP
            if (item.isMember) {
                vip_tagview.setVisibility(View.VISIBLE);
            } else {
                vip_tagview.setVisibility(View.GONE);
            }
            // The tag's text is only the age number; gender is shown through the icon and
            // background picked just after.
            gender_age_tagview.setText(String.valueOf(DateUtils.getAge(new Date(item.birthday))));
            // sex 1 selects the male icon and color, sex 0 the female ones.
            if (item.sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                gender_age_tagview.setIconResource(R.mipmap.ic_female);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            String avatarUrl = item.avatarUrl;
            // A null or empty URL skips the load and sets the default avatar directly, which also
            // replaces any picture a reused row still shows.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(),
                        img, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                img.setImageResource(R.mipmap.default_avatar);
            }
            name.setText(item.nickname);
            // The signature line is hidden when empty so the row collapses instead of leaving a
            // blank gap.
            if (!TextUtils.isEmpty(item.signature)) {
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }
            // 关注
            if (item.isFollow) {
                // Followed state uses fixed grey colors and the is_follow text; the other branch
                // sets the same four properties from the button's default color resources and the
                // follow text.
                follow_btn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                follow_btn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                follow_btn.setTextColor(Color.parseColor("#5E5E5E"));
                follow_btn.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                follow_btn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                follow_btn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                follow_btn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                follow_btn.setText(getContext().getResources().getString(R.string.follow));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
