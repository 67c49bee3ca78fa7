/*
 * Binds a reply list into rows, but the row at position 0 is drawn from the parent comment held by
 * the adapter, and the list item at that position is never read. Each row shows an avatar with a
 * default fallback, a nickname, an age tag coloured by sex, the text, the like state with its
 * count, and a time as month-day hour:minute. Taps on the content, the like button and the avatar
 * go to the child click listener that the hosting screen sets.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentModel;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.belvinex.shejiao.model.UsersBasicModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.belvinex.shejiao.utils.DateUtils;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class DynamicCommentDetailAdapter extends BaseQuickAdapter<DynamicCommentReplyModel, BaseViewHolder> {

  /**
   * Parent comment shown in the top row. It is read on every bind of position 0, so replacing it
   * takes effect only when that row is bound again.
   */
  private DynamicCommentModel comment;

  public DynamicCommentDetailAdapter(@Nullable List<DynamicCommentReplyModel> data, DynamicCommentModel comment) {
    super(R.layout.item_dynamic_comment_detail, data);
    this.comment = comment;
    // These ids are the views whose taps reach the child click listener; other views in the row
    // only trigger the item click.
    addChildClickViewIds(R.id.content, R.id.praise_btn,R.id.content,R.id.avatar);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, DynamicCommentReplyModel commentModel) {
    try {
      CircleImageView avatar = holder.getView(R.id.avatar);
      TextView nickname = holder.getView(R.id.nickname);
      TagView genderAgeTagView = holder.getView(R.id.gender_age_tagview);
      EmojiTextView contentTv = holder.getView(R.id.content);
      TextView timeTv = holder.getView(R.id.time);
      LikeButton praiseBtn = holder.getView(R.id.praise_btn);

      String avatarUrl;
      String nicknameStr;
      int sex;
      long birthLong;
      //先判断是否是最初的评论
      if (holder.getBindingAdapterPosition() == 0) {
        // Top row: every field comes from the parent comment, not from the reply passed in. The
        // grey background sets it apart from the replies below it.
        UsersBasicModel usersBasicModel = comment.users;
        avatarUrl = usersBasicModel.avatarUrl;
        nicknameStr = usersBasicModel.nickname;
        sex = usersBasicModel.sex;
        birthLong = usersBasicModel.birthday;
        holder.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
        contentTv.setText(comment.content);
        praiseBtn.setLiked(comment.isPraise);
        praiseBtn.setRightTextNum(comment.praiseNum);
        // createTime is read as epoch millis and shown as month-day hour:minute with no year,
        // using the device's default time zone.
        String time = TimeUtils.millis2String(comment.createTime,"MM-dd HH:mm");
        timeTv.setText(time);
      } else {
        UsersBasicModel usersBasicModel = commentModel.users;
        avatarUrl = usersBasicModel.avatarUrl;
        nicknameStr = usersBasicModel.nickname;
        sex = usersBasicModel.sex;
        birthLong = usersBasicModel.birthday;
        // Clearing the background is needed because a recycled view that last showed the top row
        // would otherwise keep its grey.
        holder.itemView.setBackgroundResource(0);
        praiseBtn.setLiked(commentModel.isPraise);
        praiseBtn.setRightTextNum(commentModel.praiseNum);
        String time = TimeUtils.millis2String(commentModel.createTime,"MM-dd HH:mm");
        timeTv.setText(time);
        contentTv.setText(commentModel.content);
      }

      // A null or empty URL shows the default avatar straight away; otherwise the loader uses that
      // image as both the placeholder and the error image.
      if (!TextUtils.isEmpty(avatarUrl))
        ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(),
                avatar,
                avatarUrl,
                R.mipmap.default_avatar,
                R.mipmap.default_avatar);
      else
        avatar.setImageResource(R.mipmap.default_avatar);
      nickname.setText(nicknameStr);
      // birthday is epoch millis; DateUtils turns it into an age, which is the tag's only text.
      int age = DateUtils.getAge(new Date(birthLong));
      genderAgeTagView.setText(String.valueOf(age));
      // Sex 1 gets the male icon and colour, 0 the female ones. Any other value leaves the tag's
      // icon and colour as a recycled view last had them.
      if (sex == 1) {
        genderAgeTagView.setIconResource(R.mipmap.ic_male);
        genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
      } else if (sex == 0) {
        genderAgeTagView.setIconResource(R.mipmap.ic_female);
        genderAgeTagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
