/*
 * Shows contact search results drawn from FollowTable records, each row with an avatar loaded with
 * the default image as placeholder and error image, a nickname and a signature.
 */
package com.belvinex.shejiao.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.FollowTable;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FullSearchContactAdapter extends BaseQuickAdapter<FollowTable, BaseViewHolder> {

  public FullSearchContactAdapter(@Nullable List<FollowTable> data) {
    super(R.layout.item_full_search_contact, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FollowTable followTable) {
    try {
      CircleImageView avatar = holder.getView(R.id.avatar);
      TextView name = holder.getView(R.id.nickname);
      TextView signature = holder.getView(R.id.signature);
      // The stored URL goes to the loader unchecked, so an empty value falls back on whatever
      // ImageLoadUtils does with it.
      ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), avatar, followTable.avatarUrl,
              R.mipmap.default_avatar, R.mipmap.default_avatar);
      name.setText(followTable.nickname);
      signature.setText(followTable.signature);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
