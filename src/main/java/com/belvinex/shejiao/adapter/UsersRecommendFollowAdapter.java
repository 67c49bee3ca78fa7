/*
 * Binds users to follow into item_users_recommend_follow cells with a circular avatar sized to a
 * quarter of the usable screen width, the nickname, an age tag coloured by sex and a follow
 * button. The constructor registers the follow button for child clicks, so the host's listener
 * does the following. This adapter only shows the state that FollowDao.isFollowing reports on each
 * bind. Exceptions are printed and leave the rest of the cell as last bound.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersRecommendFollowModel;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import app.db.dao.FollowDao;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class UsersRecommendFollowAdapter extends BaseQuickAdapter<UsersRecommendFollowModel, BaseViewHolder> {

    public UsersRecommendFollowAdapter(@Nullable List<UsersRecommendFollowModel> data) {
        super(R.layout.item_users_recommend_follow, data);
        addChildClickViewIds(R.id.follow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UsersRecommendFollowModel item) {
        try {
            ImageView avatar = (CircleImageView) helper.getView(R.id.avatar);
            TextView nickname = (TextView) helper.getView(R.id.nickname);
            TagView genderAgeTagView = (TagView) helper.getView(R.id.gender_age_tagview);
            FancyButton followButton = (FancyButton) helper.getView(R.id.follow);
            nickname.setText(item.nickname);
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            // birthday is read as epoch milliseconds before DateUtils.getAge turns it into an age.
            Date date = new Date(item.birthday);
            int age = DateUtils.getAge(date);
            genderAgeTagView.setText(String.valueOf(age));
            // Only 1 and 0 restyle the tag; other values keep the earlier icon and colour.
            if (item.sex == 1) {
                genderAgeTagView.setIconResource(R.mipmap.ic_male);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                genderAgeTagView.setIconResource(R.mipmap.ic_female);
                genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
            // Halving twice in integers gives a quarter: at 1080px and density 3, 1080 - 54 =
            // 1026, then 1026 / 2 = 513, then 513 / 2 = 256px for both width and height.
            int hdp = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(18);
            int w = hdp / 2 /2;
            int h = hdp / 2 / 2;
            // The cast needs the avatar's parent in the layout to be a LinearLayout; otherwise the
            // catch below takes the exception.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            // Every button property is set in both branches, so a recycled cell never keeps the
            // other state's colours or label.
            if (FollowDao.isFollowing(item.uid)) {
                followButton.setBackgroundColor(Color.parseColor("#e6e6e6"));
                followButton.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                followButton.setTextColor(Color.parseColor("#5E5E5E"));
                followButton.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                followButton.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                followButton.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                followButton.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                followButton.setText(getContext().getResources().getString(R.string.follow));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
