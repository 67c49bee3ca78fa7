/*
 * Shows a strip of chat media thumbnails and draws a selection marker over the one that matches
 * selectedModel. The selection is kept as a single model reference, and setSelectedModel rebinds
 * every row so the marker moves from the old item to the new one.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import java.util.List;

public class ChatPhotoPreviewAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * The highlighted item, or null for none; rows match it by timestamp, not by reference.
     */
    private MediaModel selectedModel;

    public ChatPhotoPreviewAdapter(@Nullable List<MediaModel> data) {
        super(R.layout.item_chat_photo_preview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaModel item) {
        try {
            ImageView imageView = helper.getView(R.id.img);
            ImageView selImageView = helper.getView(R.id.sel_bg);
            ImageLoadUtils.loadUrlWithPlaceholderAndError(getContext(), imageView, item.path, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            // A null selection or a different timestamp hides the marker; e.g. selecting a model
            // with timestamp 42 shows the marker only on rows whose item.timestamp is also 42.
            if (selectedModel != null) {
                if (selectedModel.timestamp == item.timestamp) {
                    selImageView.setVisibility(View.VISIBLE);
                } else {
                    selImageView.setVisibility(View.GONE);
                }
            } else {
                selImageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedModel(MediaModel selectedModel) {
        this.selectedModel = selectedModel;
        notifyDataSetChanged();
    }
}
