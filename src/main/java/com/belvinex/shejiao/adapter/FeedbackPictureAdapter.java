/*
 * Shows feedback pictures in a list, one rounded image per item, loaded from the model's path with
 * the same default drawable as placeholder and error image.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackPictureModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class FeedbackPictureAdapter extends BaseQuickAdapter<FeedbackPictureModel, BaseViewHolder> {

  public FeedbackPictureAdapter(@Nullable List<FeedbackPictureModel> data) {
    super(R.layout.item_feedback_message_img, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, FeedbackPictureModel model) {
    try {
      RoundedImageView picture = holder.getView(R.id.image);
      // Unlike the avatar adapters, the path is not checked for emptiness here, so an empty or
      // null path is left entirely to ImageLoadUtils.
      ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(),
              picture,
              model.path,
              R.drawable.default_publish_img_bg,
              R.drawable.default_publish_img_bg);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
