/*
 * Builds a list of comments. Each row shows the commenter's avatar, nickname, gender and age tag,
 * text, time, like state and a preview of the latest replies. convert binds the comment fields and
 * passes the reply list to addReplies, which inflates one view per reply up to a configured cap.
 * Taps on the avatar, the reply area and the like button go through BaseQuickAdapter's child-click
 * mechanism, and each inflated reply forwards its tap to the reply container so it reaches that
 * same listener.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentModel, BaseViewHolder> {
    public DynamicCommentAdapter(@Nullable List<DynamicCommentModel> data) {
        super(R.layout.item_dynamic_comment, data);
        // Registering these ids routes taps on them to the adapter's child-click listener;
        // reply_lay has to stay in this list for the clicks that onReplyClick forwards to be
        // reported.
        addChildClickViewIds(R.id.avatar, R.id.comment_reply_root_lay, R.id.reply_lay, R.id.praise_btn);
    }

    /**
     * The tapped reply view is ignored and the click is replayed on the container, so a listener
     * learns only that this row's reply list was tapped, not which reply.
     */
    private static void onReplyClick(LinearLayout reply_lay, View view) {
        reply_lay.performClick();
    }

    private void addReplies(List<DynamicCommentReplyModel> latest_replies, LinearLayout reply_lay) {
        try {
            // Rows are recycled, so old reply views are cleared first; without this, replies would
            // pile up across binds.
            reply_lay.removeAllViews();
            for (int i = 0; i < latest_replies.size(); i++) {
                // The cap is read from config on every pass; e.g. with a cap of 3 and 5 replies,
                // indexes 0 to 2 are shown and the loop stops at 3.
                if (i >= ConfigManager.getInstance().getConfig().getCommentReplyShowMaxNum()) {
                    break;
                }

                DynamicCommentReplyModel reply = latest_replies.get(i);
                View replyView = View.inflate(getContext(), R.layout.item_dynamic_comment_reply, null);
                EmojiTextView contentTV = replyView.findViewById(R.id.content);
                List<String> replyNicknames = new ArrayList<>();
                // replyType 1 fills a three-argument format with the author, the replied-to user
                // and the text; any other type uses a two-argument format with the author and the
                // text.
                if (reply.replyType == 1) {
                    String content = String.format(getContext().getResources().getString(R.string.comment_reply__format_2),
                            reply.users.nickname,
                            reply.replyToUser.nickname,
                            reply.content);
                    contentTV.setText(content);
                    replyNicknames.add(reply.users.nickname);
                    replyNicknames.add(reply.replyToUser.nickname);
                } else {
                    String content = String.format(getContext().getResources().getString(R.string.comment_reply__format_1), reply.users.nickname, reply.content);
                    contentTV.setText(content);
                    replyNicknames.add(reply.users.nickname);
                }

                reply_lay.addView(replyView);
                replyView.setOnClickListener(v -> onReplyClick(reply_lay, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DynamicCommentModel item) {
        try {
            CircleImageView avatarImageView = helper.getView(R.id.avatar);
            TextView nicknameTV = helper.getView(R.id.nickname);
            EmojiTextView contentTV = helper.getView(R.id.content);
            TagView gender_age_tagview = helper.getView(R.id.gender_age_tagview);
            LinearLayout comment_reply_root_lay = helper.getView(R.id.comment_reply_root_lay);
            TextView comment_reply_num = helper.getView(R.id.comment_reply_num);
            LikeButton praiseBtn = helper.getView(R.id.praise_btn);
            LinearLayout reply_lay = helper.getView(R.id.reply_lay);
            TextView timeTV = helper.getView(R.id.time);

            praiseBtn.setLiked(item.isPraise);
            praiseBtn.setRightTextNum(item.praiseNum);

            String avatarUrl = item.users.avatarUrl;
            // An empty or null avatar URL sets the default avatar directly instead of going
            // through the loader.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatarImageView, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                avatarImageView.setImageResource(R.mipmap.default_avatar);
            }

            nicknameTV.setText(item.users.nickname);
            contentTV.setText(item.content);

            timeTV.setText(TimeUtils.millis2String(item.createTime, "MM-dd HH:mm"));

            // birthday is read as epoch milliseconds, turned into a Date, and DateUtils.getAge
            // supplies the number shown in the tag.
            gender_age_tagview.setText(String.valueOf(DateUtils.getAge(new Date(item.users.birthday))));
            // sex 1 means male and 0 means female; any other value sets neither the icon nor the
            // color here.
            if (item.users.sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else {
                if (item.users.sex == 0) {
                    gender_age_tagview.setIconResource(R.mipmap.ic_female);
                    gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
                }
            }

            // The reply section is hidden for a null or empty list; addReplies still runs on an
            // empty list, which only clears old reply views.
            comment_reply_root_lay.setVisibility(item.replyList == null || item.replyList.isEmpty() ? View.GONE : View.VISIBLE);
            if (item.replyList != null) addReplies(item.replyList, reply_lay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
