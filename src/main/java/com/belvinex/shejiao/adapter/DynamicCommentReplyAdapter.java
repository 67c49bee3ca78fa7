/*
 * Renders each reply as one line of text in a comment's reply list. replyType 1 fills a string
 * resource with the sender's nickname, the replied-to user's nickname and the content. Any other
 * type fills a second resource with only the sender's nickname and the content. Only the content
 * view is registered for child clicks.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicCommentReplyModel;
import com.vanniktech.emoji.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentReplyAdapter extends BaseQuickAdapter<DynamicCommentReplyModel, BaseViewHolder> {

  DynamicCommentReplyAdapter(@Nullable List<DynamicCommentReplyModel> data) {
    super(R.layout.item_dynamic_comment_reply, data);
    addChildClickViewIds(R.id.content);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, DynamicCommentReplyModel commentModel) {
    try {
      EmojiTextView contentTv = holder.getView(R.id.content);
      List<String> emojiNameList = new ArrayList<>();
      //判断是 回复别人的回复 还是 直接回复用户
      if (commentModel.replyType == 1) {
        //回复别人的回复
        String content = String.format(getContext().getResources().getString(R.string.comment_reply__format_2),
                commentModel.users.nickname,
                commentModel.replyToUser.nickname,
                commentModel.content);
        emojiNameList.add(commentModel.users.nickname);
        emojiNameList.add(commentModel.replyToUser.nickname);
        // The formatted string replaces the view's whole text. A reply of type 1 with a null
        // replyToUser throws before this point and is handled by the catch below.
        contentTv.setText(content);
      } else {
        //直接回复用户
        String content = String.format(getContext().getResources().getString(R.string.comment_reply__format_1),
                commentModel.users.nickname,
                commentModel.content);
        emojiNameList.add(commentModel.users.nickname);
        contentTv.setText(content);
      }
    } catch (Exception e) {
      // On failure the stack trace is printed and the view keeps whatever text a recycled row last
      // held.
      e.printStackTrace();
    }
  }

}
