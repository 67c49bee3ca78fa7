/*
 * Shows places as tag chips; the first chip carries a location icon and shows the where_are_you
 * prompt when its place has no title. getItemCount reads the same list that was passed to the base
 * adapter: it returns one chip when the first place has a title, and otherwise caps the count at
 * six.
 */
package com.belvinex.shejiao.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

public class PoiTagAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    private List<PoiModel> poiList;

    public PoiTagAdapter(List<PoiModel> data) {
        super(R.layout.item_poi_tag, data);
        poiList = data;
    }

    @Override
    public int getItemCount() {
        // For example, 10 places with a titled first place give 1; with an untitled or null first
        // place, 10 places give 6 and 4 give 4. A null or empty list falls through to the base
        // count.
        if (poiList != null && poiList.size() > 0) {
            PoiModel poiModel = poiList.get(0);
            if (poiModel != null && !TextUtils.isEmpty(poiModel.title))
                return 1;
        }

        int count = super.getItemCount();
        return count > 6 ? 6 : count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiModel model) {
        try {
            TextView tag = (TextView) holder.getView(R.id.tag);

            // Only position 0 gets the icon, and the other positions clear it, because a recycled
            // chip may come from position 0.
            if (holder.getAdapterPosition() == 0) {
                String tagText = getContext().getText(R.string.where_are_you).toString();
                if (model != null && !TextUtils.isEmpty(model.title)) {
                    tagText = model.title;
                }

                tag.setText(tagText);
                tag.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.icon_publish_position), null, null, null);
            } else {
                tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tag.setText(model.title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
