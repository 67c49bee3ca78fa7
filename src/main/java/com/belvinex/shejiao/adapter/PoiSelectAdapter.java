/*
 * Shows places with a checkmark on the one row whose adapter position equals selectedPosition,
 * starting from the index passed to the constructor. Changes go through setSelectedPosition, which
 * stores the index and rebinds every row so the old mark clears and the new one appears.
 */
package com.belvinex.shejiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.PoiModel;

import java.util.List;

public class PoiSelectAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    private int selectedPosition;

    public PoiSelectAdapter(List<PoiModel> data, int selectedPosition) {
        super(R.layout.item_poi, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiModel model) {
        try {
            TextView address = (TextView) holder.getView(R.id.title);
            TextView addressDetail = (TextView) holder.getView(R.id.address);
            ImageView checkmark = (ImageView) holder.getView(R.id.checkmark);

            address.setText(model.title);
            addressDetail.setText(model.snippet);

            if (selectedPosition == holder.getAdapterPosition()) {
                checkmark.setVisibility(View.VISIBLE);
            } else {
                checkmark.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the two that changed; an index that matches
     * no row, such as -1, leaves no checkmark shown.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 刷新选中项
     *
     * @param oldPosition 原选中项
     * @param newPosition 现选中项
     */
    public void refreshSelection(int oldPosition, int newPosition) {
        // The end state is selectedPosition equal to newPosition; the call with oldPosition stores
        // that index for a moment and triggers one full refresh, and the second call triggers
        // another.
        this.selectedPosition = newPosition;
        this.setSelectedPosition(oldPosition);
        this.setSelectedPosition(newPosition);
    }

}
