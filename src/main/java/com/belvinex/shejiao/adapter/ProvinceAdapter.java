/*
 * Lists provinces with one highlighted selected row. The selected index is kept in the adapter,
 * read back through its getter and changed only through a range-checked setter that redraws the
 * whole list.
 */
package com.belvinex.shejiao.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.ProvinceModel;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {

    /**
     * Defaults to 0, so the first province is highlighted before any selection is made.
     */
    private int selectedPosition;

    public ProvinceAdapter(@Nullable List<ProvinceModel> data) {
        super(R.layout.item_province_sel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProvinceModel model) {
        try {
            TextView tv1 = holder.getView(R.id.tv1);

            tv1.setText(model.name);

            if (holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            } else {
                // Unselected rows resolve the theme's selectableItemBackground, using the resource
                // when there is one and the raw color in data otherwise.
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                if (typedValue.resourceId != 0) {
                    holder.itemView.setBackgroundResource(typedValue.resourceId);
                } else {
                    holder.itemView.setBackgroundColor(typedValue.data);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Positions below 0, or at or beyond the list size, are ignored, so the stored index stays
        // as it was.
        if (position < 0 || position >= getData().size()) return;
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
