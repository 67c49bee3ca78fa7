/*
 * Binds feedback image thumbnails into rounded image views. The list holds LocalMedia entries, and
 * a null entry in the last slot stands for a trailing placeholder cell. Every other entry is
 * loaded from its path, using the same drawable as both the placeholder and the error image.
 */
package com.belvinex.shejiao.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

/**
 * 意见反馈图片
 */
public class FeedbackImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public FeedbackImageAdapter(List<LocalMedia> list) {
        super(R.layout.item_feedback_img, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocalMedia item) {
        try {
            RoundedImageView image = helper.getView(R.id.image);
            // Only a null item at the final position gets the fixed android.resource URI built
            // from the app's own package name. Both the position check and the null check must
            // hold.
            if (helper.getAdapterPosition() == getData().size() - 1 && item == null) {
                String res = "android.resource://" + AppUtils.getAppPackageName() + "/2131689588";
                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), image, res, R.drawable.default_publish_img_bg, R.drawable.default_publish_img_bg);
            } else {
                ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), image, item.getPath(), R.drawable.default_publish_img_bg, R.drawable.default_publish_img_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
