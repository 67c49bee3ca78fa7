/*
 * Shows chat search results grouped by conversation: the conversation's avatar and name, then
 * either the number of matching messages or the text of the single match.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FullSearchIMessageModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FullSearchIMessageAdapter extends BaseQuickAdapter<FullSearchIMessageModel, BaseViewHolder> {

  public FullSearchIMessageAdapter(@Nullable List<FullSearchIMessageModel> data) {
    super(R.layout.item_full_search_imessage, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FullSearchIMessageModel model) {
    try {
      CircleImageView avatar = holder.getView(R.id.avatar);
      TextView name = holder.getView(R.id.nickname);
      TextView content = holder.getView(R.id.imessage);
      ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), avatar, model.conversation.avatarUrl,
              R.mipmap.default_avatar, R.mipmap.default_avatar);
      name.setText(model.conversation.nickname);
      // With more than one match the row shows the search_chat_num string filled with the count;
      // for example, 3 matches pass 3 into the format. With exactly one it shows that message's
      // content. An empty list makes get(0) throw, which the catch prints.
      if (model.iMessages.size() > 1) {
        content.setText(getContext().getString(R.string.search_chat_num, model.iMessages.size()));
      } else {
        content.setText(model.iMessages.get(0).content);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
