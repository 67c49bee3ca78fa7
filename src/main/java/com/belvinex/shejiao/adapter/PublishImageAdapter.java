/*
 * Shows the images picked for a post, loading each from its local path. A null item in the last
 * position is drawn from a fixed android.resource URI instead.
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

public class PublishImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PublishImageAdapter(List<LocalMedia> data) {
        super(R.layout.item_publish_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia media) {
        try {
            RoundedImageView image = holder.getView(R.id.image);

            // The fixed image is used only when the item is both last and null. Its URI is built
            // from the app package name and a fixed numeric segment.
            if (holder.getBindingAdapterPosition() == getData().size() - 1 && media == null) {
                String imgPath = "android.resource://" + AppUtils.getAppPackageName() + "/2131689588";
                ImageLoadUtils.loadUrlWithPlaceholderAndError(
                        getContext(),
                        image, imgPath,
                        R.drawable.default_publish_img_bg,
                        R.drawable.default_publish_img_bg
                );
            } else {
                // Placeholder and error use the same drawable, so a failed load looks like one
                // still loading.
                ImageLoadUtils.loadUrlWithPlaceholderAndError(
                        getContext(),
                        image, media.getPath(),
                        R.drawable.default_publish_img_bg,
                        R.drawable.default_publish_img_bg
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
