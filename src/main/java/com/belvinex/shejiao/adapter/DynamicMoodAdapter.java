/*
 * Fills each mood row with the item's mood text and, when the item carries an icon URL, loads that
 * icon into the row; rows without one hide the icon.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class DynamicMoodAdapter extends BaseQuickAdapter<DynamicMoodModel, BaseViewHolder> {
    public DynamicMoodAdapter(List<DynamicMoodModel> data) {
        super(R.layout.item_mood, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DynamicMoodModel item) {
        try {
            TextView titleText = helper.getView(R.id.title);
            ImageView iconImg = helper.getView(R.id.icon);
            titleText.setText(item.mood);
            // Visibility is set in both branches because rows are reused, and an empty or null
            // icon hides the view with GONE so it takes no space.
            if (!TextUtils.isEmpty(item.icon)) {
                iconImg.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrl(getContext(), iconImg, item.icon);
            } else {
                iconImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
