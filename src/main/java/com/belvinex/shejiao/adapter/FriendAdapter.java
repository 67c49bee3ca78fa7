/*
 * Binds friend rows: an avatar loaded with the default image as placeholder and error image, plus
 * the nickname and signature copied straight from the model.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {

  public FriendAdapter(@Nullable List<FriendModel> data) {
    super(R.layout.item_friend, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FriendModel friendModel) {
    try {
      CircleImageView avatar = holder.getView(R.id.avatar);
      TextView nickname = holder.getView(R.id.nickname);
      TextView signature = holder.getView(R.id.signature);
      // No empty-URL check is made here, so a missing URL is handled entirely by ImageLoadUtils.
      ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), avatar, friendModel.avatarUrl,
              R.mipmap.default_avatar, R.mipmap.default_avatar);
      nickname.setText(friendModel.nickname);
      // The signature is set as is, and its view stays visible even when the text is empty.
      signature.setText(friendModel.signature);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
