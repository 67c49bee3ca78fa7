/*
 * Renders the notice list with one of three layouts chosen by item type. Type 0 is for like and
 * comment notices and has a thumbnail on the right. Type 1 is for follow notices and has a follow
 * button whose clicks arrive as child clicks. Type 101 is for unsupported entries. Every row first
 * fills the shared header fields, with sender details looked up by sender uid in the local contact
 * store, and then the type-specific part is bound. Any exception during binding is caught and
 * printed.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.NoticeMessageTable;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.db.dao.ContactHelper;
import app.db.dao.FollowDao;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class NoticeMessageAdapter extends BaseMultiItemQuickAdapter<NoticeMessageTable, BaseViewHolder> {

    public NoticeMessageAdapter(List<NoticeMessageTable> dataList) {
        super(dataList);
        addItemType(0, R.layout.item_notice_msg_list_01);
        addItemType(1, R.layout.item_notice_msg_list_02);
        addItemType(101, R.layout.item_imessage_not_support);
        addChildClickViewIds(R.id.follow_btn);
    }

    /**
     * Maps msgType to the text shown. Types 0, 3, 4 and 5 show the content as is. Types 1 and 2
     * prefix it with commented or replied wording. Any other type yields null, which leaves the
     * content view empty.
     */
    private String buildMessageText(NoticeMessageTable item) {
        try {
            switch (item.msgType) {
                case 0:
                case 3:
                case 4:
                case 5:
                    return item.content;
                case 1:
                    return "评论了你：" + item.content;
                case 2:
                    return "回复了你：" + item.content;
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoticeMessageTable item) {
        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView content = helper.getView(R.id.content);
            TextView time = helper.getView(R.id.time);
            TagView age_tagview, astro_tagview, vip_tagview;

            age_tagview = helper.getView(R.id.gender_age_tagview);
            astro_tagview = helper.getView(R.id.astro_tagview);
            vip_tagview = helper.getView(R.id.vip_tagview);

            // sendTime is treated as epoch milliseconds and shown as month-day hour:minute,
            // without the year.
            time.setText(TimeUtils.millis2String(item.sendTime, "MM-dd HH:mm"));
            content.setText(buildMessageText(item));

            // A missing contact means no sender profile is stored locally. The else branch then
            // clears every profile view, so a recycled row does not keep another sender's name,
            // avatar or tags.
            IMContactTable contact = ContactHelper.getContactByUid(item.fromUid);
            if(contact != null){

                nickname.setText(contact.nickname);
                age_tagview.setVisibility(View.VISIBLE);
                astro_tagview.setVisibility(View.VISIBLE);

                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), avatar, contact.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

                // The zodiac tag and the age tag are both derived from the contact's birthday,
                // read as milliseconds.
                astro_tagview.setText(TimeUtils.getZodiac(contact.birthday));

                if (contact.isMember) {
                    vip_tagview.setVisibility(View.VISIBLE);
                } else {
                    vip_tagview.setVisibility(View.GONE);
                }

                age_tagview.setText(String.valueOf(DateUtils.getAge(new Date(contact.birthday))));
                // sex 1 selects the male icon and color, and sex 0 the female ones.
                if (contact.sex == 1) {
                    age_tagview.setIconResource(R.mipmap.ic_male);
                    age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
                } else if (contact.sex == 0) {
                    age_tagview.setIconResource(R.mipmap.ic_female);
                    age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
                }

            } else {
                nickname.setText("");
                avatar.setImageResource(R.mipmap.default_avatar);
                age_tagview.setVisibility(View.GONE);
                astro_tagview.setVisibility(View.GONE);
                vip_tagview.setVisibility(View.GONE);
            }

            // Type 101, or any other type, gets no binding beyond the shared fields above.
            switch (item.getItemType()) {
                case 0://点赞评论
                    RoundedImageView right_img = helper.getView(R.id.right_img);
                    ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), right_img, item.image, R.drawable.default_img_load_bg, R.drawable.default_img_load_bg);
                    break;
                case 1://添加关注
                    FancyButton followBtn = helper.getView(R.id.follow_btn);
                    // Follow state is read from the local follow store on every bind. After a
                    // follow or unfollow, the row must be rebound to show the new button style.
                    if (FollowDao.isFollowing(item.fromUid)) {
                        //已经关注
                        followBtn.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        followBtn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                        followBtn.setTextColor(Color.parseColor("#5E5E5E"));
                        followBtn.setText(getContext().getResources().getString(R.string.is_follow));
                    } else {
                        //没有关注
                        followBtn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                        followBtn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                        followBtn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                        followBtn.setText(getContext().getResources().getString(R.string.follow));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
